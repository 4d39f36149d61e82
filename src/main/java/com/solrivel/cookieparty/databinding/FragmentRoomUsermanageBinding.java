/*
 * Declares the typed binding for the user-management layout. It exposes the list view and a
 * bindable RoomUserManageViewModel, and leaves setViewModel to the concrete binding. Every inflate
 * and bind variant ends in a library call with R.layout.fragment_room_usermanage, so the result is
 * always a binding for this layout.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.RoomUserManageViewModel;

public abstract class FragmentRoomUsermanageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomManage;

  /**
   * Read through getViewModel; written only by the subclass's setViewModel, which also schedules
   * the rebind.
   */
  @Bindable
  protected RoomUserManageViewModel mViewModel;

  protected FragmentRoomUsermanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoomManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomManage = rvRoomManage;
  }

  public abstract void setViewModel(@Nullable RoomUserManageViewModel viewModel);

  @Nullable
  public RoomUserManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomUsermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomUsermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding for
    // this layout is returned.
    return ViewDataBinding.<FragmentRoomUsermanageBinding>inflateInternal(inflater, R.layout.fragment_room_usermanage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomUsermanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomUsermanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<FragmentRoomUsermanageBinding>inflateInternal(inflater, R.layout.fragment_room_usermanage, null, false, component);
  }

  public static FragmentRoomUsermanageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomUsermanageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, so that the library can resolve the concrete
    // binding for it.
    return (FragmentRoomUsermanageBinding)bind(component, view, R.layout.fragment_room_usermanage);
  }
}
