/*
 * Declares the typed binding for the activity_bag layout. The constructor stores each view the
 * layout exposes in a public final field, and mViewModel holds the bound BaseToolbarViewModel.
 * Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_bag, so the data binding runtime builds the concrete
 * binding class. Replacing the model goes through the abstract setViewModel, which
 * ActivityBagBindingImpl implements by marking the binding dirty and requesting a rebind.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final MagicIndicator tabBag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final MaterialTextView toolbarMenu;

  @NonNull
  public final ViewPager2 vpBag;

  /**
   * Stays null until the subclass's setViewModel stores a model, and getViewModel hands back
   * whatever was stored last, null included.
   */
  @Bindable
  protected BaseToolbarViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 2,
   * one for the logo LiveData and one for logoEnable.
   */
  protected ActivityBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, ImageView ivNav, MagicIndicator tabBag, Toolbar toolbar,
      FrameLayout toolbarLogo, MaterialTextView toolbarMenu, ViewPager2 vpBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.tabBag = tabBag;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.vpBag = vpBag;
  }

  public abstract void setViewModel(@Nullable BaseToolbarViewModel viewModel);

  @Nullable
  public BaseToolbarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() to the deprecated overload, so callers only
   * need an inflater.
   */
  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back unattached and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityBagBinding>inflateInternal(inflater, R.layout.activity_bag, null, false, component);
  }

  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBagBinding>inflateInternal(inflater, R.layout.activity_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBagBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_bag; the layout id tells the runtime which
    // binding class to build before the cast.
    return (ActivityBagBinding)bind(component, view, R.layout.activity_bag);
  }
}
