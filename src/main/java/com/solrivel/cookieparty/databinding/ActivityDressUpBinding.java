/*
 * Exposes typed references to the views of the activity_dress_up layout, including animation
 * players, a tab indicator and a ViewPager2, together with a bindable DressUpViewModel slot. The
 * static inflate and bind methods pass the layout resource to ViewDataBinding, which produces the
 * concrete subclass. That subclass fills these fields through the protected constructor and
 * implements setViewModel. Of these views, the subclass wires only the state layout and the back
 * button to the view model; the rest are plain references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.statelayout.StateLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.ui.customView.SvgaWebPView;
import com.solrivel.cookieparty.viewmodel.DressUpViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract: it defines the view fields and the view model contract, leaving view lookup and
 * rebinding to the subclass.
 */
public abstract class ActivityDressUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDressUp;

  @NonNull
  public final AppCompatImageView dressupBg3;

  @NonNull
  public final TextView dressupFromTv;

  @NonNull
  public final AppCompatImageView dressupIcon;

  @NonNull
  public final TextView dressupName;

  @NonNull
  public final TextView dressupOuttimeTv;

  /**
   * Receives the view model through bindStateLayout on every matching rebind in the subclass.
   */
  @NonNull
  public final StateLayout dressupStatelayout;

  @NonNull
  public final TextView dressupTipsTv;

  @NonNull
  public final FrameLayout flDressUp;

  @NonNull
  public final FrameLayout flDressUpBg1;

  @NonNull
  public final FrameLayout flDressUpBg2;

  @NonNull
  public final FrameLayout flDressUpBg3;

  /**
   * The only view here that receives a click listener, which forwards to the view model's
   * onBackClick.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDressUpBg2;

  @NonNull
  public final AppCompatTextView ivDressUpBg3;

  /**
   * Root of the layout; the subclass reads it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayoutCompat llDressUp;

  /**
   * Project view type, distinct from the library SVGAImageView used for svgaDressupBg2.
   */
  @NonNull
  public final SvgaWebPView svgaDressup;

  @NonNull
  public final SVGAImageView svgaDressupBg2;

  @NonNull
  public final MagicIndicator tabDressUp;

  @NonNull
  public final RoundImageView userHeadDressup;

  @NonNull
  public final ViewPager2 vpDressUp;

  /**
   * Null until setViewModel runs; getViewModel just returns this field.
   */
  @Bindable
  protected DressUpViewModel mViewModel;

  /**
   * Twenty-one views arrive in a fixed order matching the subclass's casts, so reordering the
   * parameters means changing both sides together.
   */
  protected ActivityDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDressUp, AppCompatImageView dressupBg3, TextView dressupFromTv,
      AppCompatImageView dressupIcon, TextView dressupName, TextView dressupOuttimeTv,
      StateLayout dressupStatelayout, TextView dressupTipsTv, FrameLayout flDressUp,
      FrameLayout flDressUpBg1, FrameLayout flDressUpBg2, FrameLayout flDressUpBg3,
      AppCompatImageView ivBack, ImageView ivDressUpBg2, AppCompatTextView ivDressUpBg3,
      LinearLayoutCompat llDressUp, SvgaWebPView svgaDressup, SVGAImageView svgaDressupBg2,
      MagicIndicator tabDressUp, RoundImageView userHeadDressup, ViewPager2 vpDressUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDressUp = clDressUp;
    this.dressupBg3 = dressupBg3;
    this.dressupFromTv = dressupFromTv;
    this.dressupIcon = dressupIcon;
    this.dressupName = dressupName;
    this.dressupOuttimeTv = dressupOuttimeTv;
    this.dressupStatelayout = dressupStatelayout;
    this.dressupTipsTv = dressupTipsTv;
    this.flDressUp = flDressUp;
    this.flDressUpBg1 = flDressUpBg1;
    this.flDressUpBg2 = flDressUpBg2;
    this.flDressUpBg3 = flDressUpBg3;
    this.ivBack = ivBack;
    this.ivDressUpBg2 = ivDressUpBg2;
    this.ivDressUpBg3 = ivDressUpBg3;
    this.llDressUp = llDressUp;
    this.svgaDressup = svgaDressup;
    this.svgaDressupBg2 = svgaDressupBg2;
    this.tabDressUp = tabDressUp;
    this.userHeadDressup = userHeadDressup;
    this.vpDressUp = vpDressUp;
  }

  public abstract void setViewModel(@Nullable DressUpViewModel viewModel);

  @Nullable
  public DressUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied.
    return ViewDataBinding.<ActivityDressUpBinding>inflateInternal(inflater, R.layout.activity_dress_up, null, false, component);
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    return ViewDataBinding.<ActivityDressUpBinding>inflateInternal(inflater, R.layout.activity_dress_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDressUpBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_dress_up.
    return (ActivityDressUpBinding)bind(component, view, R.layout.activity_dress_up);
  }
}
