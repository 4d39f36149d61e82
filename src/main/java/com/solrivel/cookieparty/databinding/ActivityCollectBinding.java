/*
 * Data-binding class for the activity_collect layout. It holds the toolbar views, ivNav, the
 * rvCollect RecyclerView, toolbarMenu and a bindable CollectViewModel. Its static inflate and bind
 * factories resolve everything through ViewDataBinding with R.layout.activity_collect. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. A concrete subclass implements setViewModel and the view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.CollectViewModel;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected CollectViewModel mViewModel;

  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final MaterialTextView toolbarMenu;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view is stored
   * exactly as passed.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, ImageView ivNav, RecyclerView rvCollect, Toolbar toolbar,
      FrameLayout toolbarLogo, MaterialTextView toolbarMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.rvCollect = rvCollect;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
  }

  @Nullable
  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on a
   * later frame.
   */
  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the view gets no parent layout parameters.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_collect.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
