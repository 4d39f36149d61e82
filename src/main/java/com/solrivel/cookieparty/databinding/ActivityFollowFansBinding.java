/*
 * Holds typed references to the views of the follow-and-fans layout and the static factories that
 * inflate that layout or attach to an already inflated view. Every factory ends in a
 * ViewDataBinding helper that returns a concrete subclass. That subclass fills the view fields
 * through the protected constructor and implements setViewModel. The single bound variable is a
 * BaseToolbarViewModel kept in mViewModel, and it drives the toolbar logo views.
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

public abstract class ActivityFollowFansBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final MagicIndicator tabFollowFans;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final ViewPager2 vpFollowFans;

  @Bindable
  protected BaseToolbarViewModel mViewModel;

  /**
   * Each view is stored once and never reassigned; _localFieldCount tells the base class how many
   * observable slots the subclass will watch.
   */
  protected ActivityFollowFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, ImageView ivNav, MagicIndicator tabFollowFans, Toolbar toolbar,
      FrameLayout toolbarLogo, ViewPager2 vpFollowFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.tabFollowFans = tabFollowFans;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.vpFollowFans = vpFollowFans;
  }

  public abstract void setViewModel(@Nullable BaseToolbarViewModel viewModel);

  @Nullable
  public BaseToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowFansBinding>inflateInternal(inflater, R.layout.activity_follow_fans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view receives no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowFansBinding>inflateInternal(inflater, R.layout.activity_follow_fans, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_follow_fans; the cast in the two-argument form
   * relies on the view coming from that layout.
   */
  public static ActivityFollowFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowFansBinding)bind(component, view, R.layout.activity_follow_fans);
  }
}
