/*
 * Declares the typed view fields and a bindable MyViewModel slot for the fragment_my layout, and
 * leaves setViewModel abstract. Callers obtain an instance through the static inflate and bind
 * factories. Each overload either supplies the default binding component or takes one explicitly,
 * then passes the fragment_my layout id to ViewDataBinding. A concrete subclass fills these fields
 * through the protected constructor.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.viewmodel.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clWealthLevel;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final LinearLayoutCompat llAttention;

  @NonNull
  public final LinearLayoutCompat llDress;

  @NonNull
  public final LinearLayoutCompat llFans;

  @NonNull
  public final LinearLayoutCompat llFoots;

  @NonNull
  public final ConstraintLayout llLevel;

  @NonNull
  public final LinearLayoutCompat llVisitor;

  @NonNull
  public final LinearLayoutCompat llWallet;

  @NonNull
  public final ConstraintLayout llWorth;

  @NonNull
  public final ConstraintLayout myInfo;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvMy;

  @NonNull
  public final MaterialTextView tvAttentionCount;

  @NonNull
  public final MaterialTextView tvFansCount;

  @NonNull
  public final MaterialTextView tvFootCount;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvIdNumber;

  @NonNull
  public final MaterialTextView tvNickName;

  @NonNull
  public final MaterialTextView tvVisitorCount;

  @NonNull
  public final MaterialTextView tvWealthLevel;

  /**
   * Read by getViewModel; it stays null until something assigns it, and this class itself never
   * writes it.
   */
  @Bindable
  protected MyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is stored as given, in the order of the field declarations.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clWealthLevel, RoundImageView ivAvatar, ImageView ivEdit,
      ImageView ivWealthLevel, LinearLayoutCompat llAttention, LinearLayoutCompat llDress,
      LinearLayoutCompat llFans, LinearLayoutCompat llFoots, ConstraintLayout llLevel,
      LinearLayoutCompat llVisitor, LinearLayoutCompat llWallet, ConstraintLayout llWorth,
      ConstraintLayout myInfo, RecyclerView rvMore, RecyclerView rvMy,
      MaterialTextView tvAttentionCount, MaterialTextView tvFansCount,
      MaterialTextView tvFootCount, MaterialTextView tvId, MaterialTextView tvIdNumber,
      MaterialTextView tvNickName, MaterialTextView tvVisitorCount,
      MaterialTextView tvWealthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWealthLevel = clWealthLevel;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivWealthLevel = ivWealthLevel;
    this.llAttention = llAttention;
    this.llDress = llDress;
    this.llFans = llFans;
    this.llFoots = llFoots;
    this.llLevel = llLevel;
    this.llVisitor = llVisitor;
    this.llWallet = llWallet;
    this.llWorth = llWorth;
    this.myInfo = myInfo;
    this.rvMore = rvMore;
    this.rvMy = rvMy;
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvFootCount = tvFootCount;
    this.tvId = tvId;
    this.tvIdNumber = tvIdNumber;
    this.tvNickName = tvNickName;
    this.tvVisitorCount = tvVisitorCount;
    this.tvWealthLevel = tvWealthLevel;
  }

  /**
   * Implemented by the concrete binding; whether a rebind is scheduled depends on that
   * implementation.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my into root, attaching it only when attachToRoot is true,
    // and returns the binding built for the inflated view.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the overload below with a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, so view must be the
    // root of a fragment_my layout; the result is then cast to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
