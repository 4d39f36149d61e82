/*
 * Abstract data-binding class for fragment_room_manage. It exposes the rv_room_manage RecyclerView
 * and a bindable RoomManageViewModel, while the concrete subclass decides how a view-model change
 * reaches the views. Every inflate and bind overload funnels into ViewDataBinding, which creates
 * the implementation for this layout id; the overloads without a component argument supply
 * DataBindingUtil's default component.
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
import com.solrivel.cookieparty.viewmodel.RoomManageViewModel;

public abstract class FragmentRoomManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomManage;

  @Bindable
  protected RoomManageViewModel mViewModel;

  protected FragmentRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoomManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomManage = rvRoomManage;
  }

  public abstract void setViewModel(@Nullable RoomManageViewModel viewModel);

  @Nullable
  public RoomManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create; attachToRoot true adds the
    // inflated root to root.
    return ViewDataBinding.<FragmentRoomManageBinding>inflateInternal(inflater, R.layout.fragment_room_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomManageBinding>inflateInternal(inflater, R.layout.fragment_room_manage, null, false, component);
  }

  public static FragmentRoomManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast is needed because the lookup by layout id
    // returns the base type.
    return (FragmentRoomManageBinding)bind(component, view, R.layout.fragment_room_manage);
  }
}
