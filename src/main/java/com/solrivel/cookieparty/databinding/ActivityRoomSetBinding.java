/*
 * Base binding for the room-settings layout, holding final references to its bound views (save
 * button, room-enter and PK switches, mic count and mic mode labels, toolbar parts and the room
 * background list) and two bindable variables, a RoomSetViewModel and an AppViewModel. The static
 * inflate and bind methods create an instance from R.layout.activity_room_set through
 * ViewDataBinding, while the variable setters are abstract and left to the implementing class.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.SwitchButton;

public abstract class ActivityRoomSetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSave;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoomEnter;

  @NonNull
  public final android.widget.FrameLayout flPk;

  @NonNull
  public final android.widget.ImageView ivNav;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRoomBg;

  @NonNull
  public final com.solrivel.cookieparty.ui.customView.SwitchButton switchPk;

  @NonNull
  public final com.solrivel.cookieparty.ui.customView.SwitchButton switchRoomEnter;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout toolbarLogo;

  @NonNull
  public final android.widget.TextView tvMicCount10;

  @NonNull
  public final android.widget.TextView tvMicCount6;

  @NonNull
  public final android.widget.TextView tvMicCount8;

  @NonNull
  public final android.widget.TextView tvMicModeFree;

  @NonNull
  public final android.widget.TextView tvMicModeLine;

  @NonNull
  public final android.widget.TextView tvRoomEnterTitle;

  /**
   * Readable through getViewModel; it can only be changed through the abstract setViewModel.
   */
  @Bindable
  protected com.solrivel.cookieparty.viewmodel.RoomSetViewModel mViewModel;

  @Bindable
  protected com.solrivel.cookieparty.event.AppViewModel mAppViewModel;

  /**
   * _localFieldCount is the number of observable fields the implementing binding tracks; the view
   * arguments come from the array that mapBindings fills.
   */
  protected ActivityRoomSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, ConstraintLayout clRoomEnter, FrameLayout flPk, ImageView ivNav,
      RecyclerView rvRoomBg, SwitchButton switchPk, SwitchButton switchRoomEnter, Toolbar toolbar,
      FrameLayout toolbarLogo, TextView tvMicCount10, TextView tvMicCount6, TextView tvMicCount8,
      TextView tvMicModeFree, TextView tvMicModeLine, TextView tvRoomEnterTitle) {
    // Java requires the super call first; the view fields are assigned after it and are final, so
    // they never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clRoomEnter = clRoomEnter;
    this.flPk = flPk;
    this.ivNav = ivNav;
    this.rvRoomBg = rvRoomBg;
    this.switchPk = switchPk;
    this.switchRoomEnter = switchRoomEnter;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvMicCount10 = tvMicCount10;
    this.tvMicCount6 = tvMicCount6;
    this.tvMicCount8 = tvMicCount8;
    this.tvMicModeFree = tvMicModeFree;
    this.tvMicModeLine = tvMicModeLine;
    this.tvRoomEnterTitle = tvRoomEnterTitle;
  }

  public abstract void setViewModel(
      @Nullable com.solrivel.cookieparty.viewmodel.RoomSetViewModel ViewModel);

  @Nullable
  public com.solrivel.cookieparty.viewmodel.RoomSetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppViewModel(
      @Nullable com.solrivel.cookieparty.event.AppViewModel AppViewModel);

  @Nullable
  public com.solrivel.cookieparty.event.AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  /**
   * The parent and attach flag behave as in LayoutInflater.inflate, with the default binding
   * component supplied.
   */
  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_room_set and builds the binding for it with the given
    // component.
    return ViewDataBinding.<ActivityRoomSetBinding>inflateInternal(inflater, R.layout.activity_room_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which is what the overload at the next step
    // passes (null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSetBinding>inflateInternal(inflater, R.layout.activity_room_set, null, false, component);
  }

  @NonNull
  public static ActivityRoomSetBinding bind(@NonNull View view) {
    // The view must be the root of an activity_room_set layout; binding uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an ActivityRoomSetBinding.
    return (ActivityRoomSetBinding)bind(component, view, R.layout.activity_room_set);
  }
}
