/*
 * Declares the views and the WebViewModel variable of the agreement screen's layout, and provides
 * typed inflate and bind entry points that pass the work to ViewDataBinding and DataBindingUtil; a
 * concrete subclass fills these fields and performs the binding.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.WebViewModel;

public abstract class ActivityagreementWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final MaterialTextView toolbarMenu;

  @NonNull
  public final LinearLayout webContent;

  @NonNull
  public final WebView webviewAgreement;

  /**
   * The current model; it is set only through the subclass's setViewModel, read back by
   * getViewModel, and may be null.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the view
   * arguments arrive already resolved and are stored without checks.
   */
  protected ActivityagreementWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout commonToolbar, ImageView ivNav, Toolbar toolbar,
      FrameLayout toolbarLogo, MaterialTextView toolbarMenu, LinearLayout webContent,
      WebView webviewAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.webContent = webContent;
    this.webviewAgreement = webviewAgreement;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies the layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityagreementWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityagreementWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityagreementWebViewBinding>inflateInternal(inflater, R.layout.activityagreement_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityagreementWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityagreementWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityagreementWebViewBinding>inflateInternal(inflater, R.layout.activityagreement_web_view, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of activityagreement_web_view.
   */
  public static ActivityagreementWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityagreementWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityagreementWebViewBinding)bind(component, view, R.layout.activityagreement_web_view);
  }
}
