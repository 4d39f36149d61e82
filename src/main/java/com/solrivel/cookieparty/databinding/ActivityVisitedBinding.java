/*
 * Holds typed references to the views of the visited screen, plus a BaseToolbarViewModel variable.
 * The views are a toolbar with a nav image and logo container, a MagicIndicator tab strip and a
 * ViewPager2. Instances come from inflating R.layout.activity_visited or from binding an existing
 * view. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * versions, which call ViewDataBinding. A concrete subclass implements setViewModel and supplies
 * the views through the constructor, after which the final fields keep them.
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

public abstract class ActivityVisitedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final MagicIndicator tabVisited;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final ViewPager2 vpVisited;

  /**
   * Set only by a subclass's setViewModel; it is null until then and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected BaseToolbarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ActivityVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, ImageView ivNav, MagicIndicator tabVisited, Toolbar toolbar,
      FrameLayout toolbarLogo, ViewPager2 vpVisited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.tabVisited = tabVisited;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.vpVisited = vpVisited;
  }

  public abstract void setViewModel(@Nullable BaseToolbarViewModel viewModel);

  @Nullable
  public BaseToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitedBinding>inflateInternal(inflater, R.layout.activity_visited, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitedBinding>inflateInternal(inflater, R.layout.activity_visited, null, false, component);
  }

  public static ActivityVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for the activity_visited layout id.
   */
  @Deprecated
  public static ActivityVisitedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitedBinding)bind(component, view, R.layout.activity_visited);
  }
}
