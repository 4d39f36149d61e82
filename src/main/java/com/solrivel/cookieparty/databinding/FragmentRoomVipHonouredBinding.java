/*
 * Declares the typed binding for the VIP honoured layout. It has six public views: the room-online
 * text, the honoured list, and a user block with avatar, name and contribution text. It also holds
 * a bindable RoomVipHonouredViewModel. The concrete subclass supplies setViewModel and the view
 * references. The static inflate and bind variants all resolve through
 * R.layout.fragment_room_vip_honoured.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.viewmodel.RoomVipHonouredViewModel;

public abstract class FragmentRoomVipHonouredBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final RecyclerView rvRoomHonoured;

  @NonNull
  public final MaterialTextView tvContribute;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final MaterialTextView tvUserName;

  /**
   * Read through getViewModel; only the subclass's setViewModel writes it and schedules a rebind.
   */
  @Bindable
  protected RoomVipHonouredViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass; this constructor only stores them, and the
   * layout must contain each one.
   */
  protected FragmentRoomVipHonouredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVip, CircleImageView ivUserAvatar,
      RecyclerView rvRoomHonoured, MaterialTextView tvContribute, TextView tvRoomOnline,
      MaterialTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVip = clVip;
    this.ivUserAvatar = ivUserAvatar;
    this.rvRoomHonoured = rvRoomHonoured;
    this.tvContribute = tvContribute;
    this.tvRoomOnline = tvRoomOnline;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable RoomVipHonouredViewModel viewModel);

  @Nullable
  public RoomVipHonouredViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomVipHonouredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomVipHonouredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding for this layout is
    // returned either way.
    return ViewDataBinding.<FragmentRoomVipHonouredBinding>inflateInternal(inflater, R.layout.fragment_room_vip_honoured, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomVipHonouredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomVipHonouredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentRoomVipHonouredBinding>inflateInternal(inflater, R.layout.fragment_room_vip_honoured, null, false, component);
  }

  public static FragmentRoomVipHonouredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomVipHonouredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the library to resolve its binding.
    return (FragmentRoomVipHonouredBinding)bind(component, view, R.layout.fragment_room_vip_honoured);
  }
}
