/*
 * Holds typed references to the views of the activity_creat_room layout and a bindable
 * CreatRoomViewModel slot. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the views through
 * the protected constructor and implements setViewModel, while getViewModel only reads the stored
 * field. Callers inflate or bind first, then set the view model so that the click listeners and
 * the state layout get wired.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.statelayout.StateLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.viewmodel.CreatRoomViewModel;

/**
 * Abstract because view lookup and rebinding live in the subclass; this type only exposes the
 * views and the view model contract.
 */
public abstract class ActivityCreatRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final BLTextView creatroomSubmit;

  @NonNull
  public final StateLayout dressupStatelayout;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final TextView roomImg;

  @NonNull
  public final RoundImageView roomImgIv;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final BLEditText roomNameEt;

  @NonNull
  public final FrameLayout toolbarLogo;

  @Bindable
  protected CreatRoomViewModel mViewModel;

  /**
   * The subclass passes each view cast from its slot array, so the parameter order here must match
   * the order it supplies them in.
   */
  protected ActivityCreatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, BLTextView creatroomSubmit, StateLayout dressupStatelayout,
      ImageView ivNav, TextView roomImg, RoundImageView roomImgIv, TextView roomName,
      BLEditText roomNameEt, FrameLayout toolbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.creatroomSubmit = creatroomSubmit;
    this.dressupStatelayout = dressupStatelayout;
    this.ivNav = ivNav;
    this.roomImg = roomImg;
    this.roomImgIv = roomImgIv;
    this.roomName = roomName;
    this.roomNameEt = roomNameEt;
    this.toolbarLogo = toolbarLogo;
  }

  public abstract void setViewModel(@Nullable CreatRoomViewModel viewModel);

  @Nullable
  public CreatRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityCreatRoomBinding>inflateInternal(inflater, R.layout.activity_creat_room, null, false, component);
  }

  @NonNull
  public static ActivityCreatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatRoomBinding>inflateInternal(inflater, R.layout.activity_creat_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatRoomBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_creat_room.
    return (ActivityCreatRoomBinding)bind(component, view, R.layout.activity_creat_room);
  }
}
