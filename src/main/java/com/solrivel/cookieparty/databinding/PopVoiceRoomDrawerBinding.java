/*
 * Defines the data-binding contract for the pop_voice_room_drawer layout: five TextView references
 * and a bindable BaseToolbarViewModel variable. Instances are never built here directly. The
 * static inflate and bind methods go through ViewDataBinding, which creates the binding class
 * mapped to that layout id. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones that take a component explicitly, so every path
 * shares one implementation.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

public abstract class PopVoiceRoomDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCloseRoom;

  @NonNull
  public final TextView tvExitRoom;

  @NonNull
  public final TextView tvMiniRoom;

  @NonNull
  public final TextView tvReportRoom;

  @NonNull
  public final TextView tvShareRoom;

  /**
   * Protected so that the subclass can store the variable. getViewModel reads it directly and
   * returns null until setViewModel has been called.
   */
  @Bindable
  protected BaseToolbarViewModel mViewModel;

  /**
   * The TextViews arrive already resolved from the inflated tree. _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected PopVoiceRoomDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCloseRoom, TextView tvExitRoom, TextView tvMiniRoom, TextView tvReportRoom,
      TextView tvShareRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCloseRoom = tvCloseRoom;
    this.tvExitRoom = tvExitRoom;
    this.tvMiniRoom = tvMiniRoom;
    this.tvReportRoom = tvReportRoom;
    this.tvShareRoom = tvShareRoom;
  }

  public abstract void setViewModel(@Nullable BaseToolbarViewModel viewModel);

  @Nullable
  public BaseToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopVoiceRoomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot straight through, so the inflater itself attaches the layout when asked,
    // with no separate addView step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVoiceRoomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVoiceRoomDrawerBinding>inflateInternal(inflater, R.layout.pop_voice_room_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static PopVoiceRoomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVoiceRoomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopVoiceRoomDrawerBinding>inflateInternal(inflater, R.layout.pop_voice_room_drawer, null, false, component);
  }

  @NonNull
  public static PopVoiceRoomDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVoiceRoomDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data-binding mapper creating this type for the pop_voice_room_drawer
    // layout id.
    return (PopVoiceRoomDrawerBinding)bind(component, view, R.layout.pop_voice_room_drawer);
  }
}
