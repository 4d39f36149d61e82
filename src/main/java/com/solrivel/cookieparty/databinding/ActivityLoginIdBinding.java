/*
 * Holds typed references to the views of the activity_login_id layout and to two bindable
 * variables, an AppViewModel and a LoginViewModel, as an abstract ViewDataBinding whose subclass
 * implements both setters. Instances come from the static inflate overloads or from bind on a root
 * view that is already inflated, and each path passes R.layout.activity_login_id to the data
 * binding library. The view fields are fixed at construction, while the two variables change only
 * through the abstract setters.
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
import com.solrivel.cookieparty.event.AppViewModel;
import com.solrivel.cookieparty.viewmodel.LoginViewModel;

public abstract class ActivityLoginIdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final FrameLayout commonToolbar;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivNav;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarLogo;
    @NonNull
    public final TextView toolbarMenu;
    @NonNull
    public final TextView tvFindPwd;
    @NonNull
    public final TextView tvLoginWithAccountPassword;
    @NonNull
    public final TextView tvSmsLogin;
  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The arguments are copied one-to-one into the view fields, so a subclass must pass them in this
   * order; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityLoginIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, FrameLayout commonToolbar, EditText etMobile, EditText etPwd,
      ImageView ivNav, Toolbar toolbar, FrameLayout toolbarLogo, TextView toolbarMenu,
      TextView tvFindPwd, TextView tvLoginWithAccountPassword, TextView tvSmsLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.commonToolbar = commonToolbar;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivNav = ivNav;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.tvFindPwd = tvFindPwd;
    this.tvLoginWithAccountPassword = tvLoginWithAccountPassword;
    this.tvSmsLogin = tvSmsLogin;
  }

  /**
   * Left to the subclass, like setViewModel below; both setters accept null.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, so callers cannot choose
    // a different layout.
    return ViewDataBinding.<ActivityLoginIdBinding>inflateInternal(inflater, R.layout.activity_login_id, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginIdBinding>inflateInternal(inflater, R.layout.activity_login_id, null, false, component);
  }

  public static ActivityLoginIdBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_login_id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginIdBinding)bind(component, view, R.layout.activity_login_id);
  }
}
