/*
 * Base binding for the real-name authentication screen layout. It keeps final references to nine
 * views from that layout and a bindable RealAuthViewModel, which a subclass sets through the
 * abstract setViewModel. The static inflate and bind methods get the binding: overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and the rest go to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_real_auth.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.RealAuthViewModel;

public abstract class ActivityRealAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final TextView toolbarMenu;

  @NonNull
  public final ImageView tvLoginWithAccountPassword;

  /**
   * This holds the view model last given to setViewModel; getViewModel returns null before one is
   * set.
   */
  @Bindable
  protected RealAuthViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored exactly as passed.
   */
  protected ActivityRealAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, FrameLayout commonToolbar, EditText etId, EditText etName,
      ImageView ivNav, Toolbar toolbar, FrameLayout toolbarLogo, TextView toolbarMenu,
      ImageView tvLoginWithAccountPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.commonToolbar = commonToolbar;
    this.etId = etId;
    this.etName = etName;
    this.ivNav = ivNav;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.tvLoginWithAccountPassword = tvLoginWithAccountPassword;
  }

  public abstract void setViewModel(@Nullable RealAuthViewModel viewModel);

  @Nullable
  public RealAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_real_auth, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides what is inflated.
    return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_real_auth, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root view is returned detached, and the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, null, false, component);
  }

  public static ActivityRealAuthBinding bind(@NonNull View view) {
    // This is for a view that is already inflated, such as an activity's content, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRealAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so view should be the root of
    // activity_real_auth for the cast to hold.
    return (ActivityRealAuthBinding)bind(component, view, R.layout.activity_real_auth);
  }
}
