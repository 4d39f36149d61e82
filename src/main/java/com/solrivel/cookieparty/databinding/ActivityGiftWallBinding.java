/*
 * Holds typed references to the views of the gift wall layout and the static factories that
 * inflate it or attach to an existing view of it. Each factory delegates to a ViewDataBinding
 * helper that returns a concrete subclass. That subclass supplies the views to the protected
 * constructor and implements setViewModel. A single BaseToolbarViewModel, kept in mViewModel,
 * feeds the toolbar logo views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final MagicIndicator tabGiftWall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final ViewPager2 vpGiftWall;

  @Bindable
  protected BaseToolbarViewModel mViewModel;

  /**
   * The views are fixed at construction; _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  protected ActivityGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, ImageView ivNav, MagicIndicator tabGiftWall, Toolbar toolbar,
      FrameLayout toolbarLogo, ViewPager2 vpGiftWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.tabGiftWall = tabGiftWall;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.vpGiftWall = vpGiftWall;
  }

  public abstract void setViewModel(@Nullable BaseToolbarViewModel viewModel);

  @Nullable
  public BaseToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, root contributes layout parameters
   * only and the caller adds the returned root view.
   */
  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root view is created without parent layout parameters.
   */
  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftWallBinding>inflateInternal(inflater, R.layout.activity_gift_wall, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_gift_wall; the cast in the two-argument
   * form depends on the view coming from that layout.
   */
  public static ActivityGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftWallBinding)bind(component, view, R.layout.activity_gift_wall);
  }
}
