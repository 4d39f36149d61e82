/*
 * Abstract data-binding class for fragment_room_online, exposing the tv_room_online text view, the
 * rv_room_online list and a bindable RoomOnlineViewModel. The static inflate and bind overloads
 * all end in ViewDataBinding, which creates the implementation tied to the layout id; those
 * without a component argument fill in DataBindingUtil's default component. The model is assigned
 * through the abstract setViewModel, so the subclass can schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.RoomOnlineViewModel;

public abstract class FragmentRoomOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomOnline;

  @NonNull
  public final TextView tvRoomOnline;

  /**
   * Held here so that getViewModel returns whatever the subclass last stored, including null.
   */
  @Bindable
  protected RoomOnlineViewModel mViewModel;

  protected FragmentRoomOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoomOnline, TextView tvRoomOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomOnline = rvRoomOnline;
    this.tvRoomOnline = tvRoomOnline;
  }

  public abstract void setViewModel(@Nullable RoomOnlineViewModel viewModel);

  @Nullable
  public RoomOnlineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater size the layout for that container; with attachToRoot false
    // the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, null, false, component);
  }

  public static FragmentRoomOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomOnlineBinding)bind(component, view, R.layout.fragment_room_online);
  }
}
