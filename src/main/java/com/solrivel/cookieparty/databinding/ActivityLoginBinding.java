/*
 * A binding over the activity_login layout. The inflate and bind factories hand the layout id to
 * ViewDataBinding, which builds the concrete subclass and passes the found views into this
 * constructor, where they are kept in final fields. The AppViewModel and LoginViewModel variables
 * live in protected fields that the subclass writes through its setters; the getters only read
 * them back. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * then follow the same path.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.event.AppViewModel;
import com.solrivel.cookieparty.viewmodel.LoginViewModel;

/**
 * Holds the views of R.layout.activity_login, plus two bindable variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnIdLogin;

  @NonNull
  public final AppCompatButton btnMobileLogin;

  @NonNull
  public final LinearLayout llL;

  @NonNull
  public final VideoView vvLogin;

  /**
   * Null until setAppViewModel is called; the getter does not create one.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnIdLogin, AppCompatButton btnMobileLogin, LinearLayout llL,
      VideoView vvLogin) {
    // The base is set up first; each view field is final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIdLogin = btnIdLogin;
    this.btnMobileLogin = btnMobileLogin;
    this.llL = llL;
    this.vvLogin = vvLogin;
  }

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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether root gets the inflated view
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself, e.g. with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login instead of inflating a new one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
