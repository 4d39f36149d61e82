/*
 * Declares a binding for the activity_login_sms layout. It holds final references to eleven views
 * taken from the inflated tree and a bindable LoginViewModel slot. Its inflate and bind factories
 * all go through ViewDataBinding using that layout id, and the variants without a component use
 * the default from DataBindingUtil. A subclass supplies setViewModel and the code that pushes
 * model values into the views.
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

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.SmsCodeInputView;
import com.solrivel.cookieparty.viewmodel.LoginViewModel;

public abstract class ActivityLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final SmsCodeInputView etSmsCode;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final MaterialTextView toolbarMenu;

  @NonNull
  public final MaterialTextView tvAgainGet;

  @NonNull
  public final MaterialTextView tvInputSmsCode;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvMobileEnd;

  @NonNull
  public final MaterialTextView tvMobileStart;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive already resolved from the subclass, and _localFieldCount sets how many
   * observed-field slots ViewDataBinding keeps.
   */
  protected ActivityLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, SmsCodeInputView etSmsCode, ImageView ivNav, Toolbar toolbar,
      FrameLayout toolbarLogo, MaterialTextView toolbarMenu, MaterialTextView tvAgainGet,
      MaterialTextView tvInputSmsCode, MaterialTextView tvMobile, MaterialTextView tvMobileEnd,
      MaterialTextView tvMobileStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.etSmsCode = etSmsCode;
    this.ivNav = ivNav;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.tvAgainGet = tvAgainGet;
    this.tvInputSmsCode = tvInputSmsCode;
    this.tvMobile = tvMobile;
    this.tvMobileEnd = tvMobileEnd;
    this.tvMobileStart = tvMobileStart;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation must store the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and builds the binding for it.
    return ViewDataBinding.<ActivityLoginSmsBinding>inflateInternal(inflater, R.layout.activity_login_sms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a root view that is not attached to any container.
    return ViewDataBinding.<ActivityLoginSmsBinding>inflateInternal(inflater, R.layout.activity_login_sms, null, false, component);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login_sms layout, because the binding is
    // looked up for that layout id.
    return (ActivityLoginSmsBinding)bind(component, view, R.layout.activity_login_sms);
  }
}
