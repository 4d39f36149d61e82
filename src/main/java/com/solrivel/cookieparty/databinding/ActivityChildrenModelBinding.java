/*
 * Declares the typed binding for the activity_children_model layout. The constructor keeps each
 * view the layout exposes in a public final field, and mViewModel holds the bound
 * ChildrenModelModel. All static inflate and bind factories end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_children_model, so the runtime builds the
 * concrete binding. Replacing the model goes through the abstract setViewModel, which
 * ActivityChildrenModelBindingImpl implements by setting a dirty bit and requesting a rebind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.ChildrenModelModel;

public abstract class ActivityChildrenModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivChildrenLogo;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final TextView tvChildrenDetail;

  @NonNull
  public final TextView tvChildrenDetail2;

  @NonNull
  public final TextView tvChildrenDetail3;

  @NonNull
  public final TextView tvChildrenTitle;

  @NonNull
  public final TextView tvStartChildren;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns the last value
   * stored, null included.
   */
  @Bindable
  protected ChildrenModelModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, the single observed slot used for the logo LiveData.
   */
  protected ActivityChildrenModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonToolbar, ImageView ivChildrenLogo, ImageView ivNav,
      Toolbar toolbar, FrameLayout toolbarLogo, TextView tvChildrenDetail, TextView tvChildrenDetail2,
      TextView tvChildrenDetail3, TextView tvChildrenTitle, TextView tvStartChildren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivChildrenLogo = ivChildrenLogo;
    this.ivNav = ivNav;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvChildrenDetail = tvChildrenDetail;
    this.tvChildrenDetail2 = tvChildrenDetail2;
    this.tvChildrenDetail3 = tvChildrenDetail3;
    this.tvChildrenTitle = tvChildrenTitle;
    this.tvStartChildren = tvStartChildren;
  }

  public abstract void setViewModel(@Nullable ChildrenModelModel viewModel);

  @Nullable
  public ChildrenModelModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shorthand that supplies DataBindingUtil.getDefaultComponent() to the deprecated
   * component-taking overload.
   */
  @NonNull
  public static ActivityChildrenModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached and the caller must
    // add it to a window or container.
    return ViewDataBinding.<ActivityChildrenModelBinding>inflateInternal(inflater, R.layout.activity_children_model, null, false, component);
  }

  @NonNull
  public static ActivityChildrenModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildrenModelBinding>inflateInternal(inflater, R.layout.activity_children_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildrenModelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenModelBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id selects the binding class that
    // the result is cast to.
    return (ActivityChildrenModelBinding)bind(component, view, R.layout.activity_children_model);
  }
}
