/*
 * Holds typed references to the views of the sex-selection layout and to the EditInfoViewModel
 * variable. Instances come from inflating R.layout.activity_sex or from binding a view that is
 * already inflated. Each inflate and bind overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which hands the layout id to ViewDataBinding. A
 * concrete subclass implements setViewModel and supplies the views through the protected
 * constructor, and the final fields keep those views from then on.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.EditInfoViewModel;

public abstract class ActivitySexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivSexFemale;

  @NonNull
  public final ImageView ivSexMale;

  @NonNull
  public final LinearLayoutCompat llSex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as it is, so
   * it stays null until a view model has been set.
   */
  @Bindable
  protected EditInfoViewModel mViewModel;

  protected ActivitySexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStart, FrameLayout commonToolbar, ImageView ivNav,
      ImageView ivSexFemale, ImageView ivSexMale, LinearLayoutCompat llSex, Toolbar toolbar,
      FrameLayout toolbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.ivSexFemale = ivSexFemale;
    this.ivSexMale = ivSexMale;
    this.llSex = llSex;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
  }

  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  @Nullable
  public EditInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySexBinding>inflateInternal(inflater, R.layout.activity_sex, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySexBinding>inflateInternal(inflater, R.layout.activity_sex, null, false, component);
  }

  public static ActivitySexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind returns for the activity_sex layout id to this
   * type.
   */
  @Deprecated
  public static ActivitySexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySexBinding)bind(component, view, R.layout.activity_sex);
  }
}
