/*
 * Declares the typed binding for the mobile-number login layout, activity_login_mobile: public
 * references to its views plus the view-model variables a concrete subclass binds. The static
 * inflate and bind methods all end in ViewDataBinding's inflateInternal or bind, using the layout
 * id and either a given component or the default from DataBindingUtil. The setters are left
 * abstract, so a generated subclass decides how a new view model marks views dirty and rebinds.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginMobileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnGetSmsCode;
    @NonNull
    public final android.widget.FrameLayout commonToolbar;
    @NonNull
    public final android.widget.EditText etMobile;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivNav;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout toolbarLogo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView toolbarMenu;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHint;
    @Bindable
    protected com.solrivel.cookieparty.viewmodel.LoginViewModel mViewModel;
    @Bindable
    protected com.solrivel.cookieparty.event.AppViewModel mAppViewModel;

    /**
     * _localFieldCount tells the parent how many observable slots the subclass will register. The
     * view arguments come from the subclass's mapped bindings array.
     */
    protected ActivityLoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnGetSmsCode, android.widget.FrameLayout commonToolbar,
        android.widget.EditText etMobile, android.widget.ImageView ivLogo, android.widget.ImageView ivNav,
        androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarLogo,
        com.google.android.material.textview.MaterialTextView toolbarMenu,
        com.google.android.material.textview.MaterialTextView tvHint) {
        // The parent must be built before the view fields are assigned, and the fields are final,
        // so each one is set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetSmsCode = btnGetSmsCode;
        this.commonToolbar = commonToolbar;
        this.etMobile = etMobile;
        this.ivLogo = ivLogo;
        this.ivNav = ivNav;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
        this.toolbarMenu = toolbarMenu;
        this.tvHint = tvHint;
    }

    /**
     * Abstract because only the concrete binding knows which dirty bits and views depend on the
     * view model.
     */
    public abstract void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.LoginViewModel viewModel);
    public com.solrivel.cookieparty.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAppViewModel(@Nullable com.solrivel.cookieparty.event.AppViewModel appViewModel);
    public com.solrivel.cookieparty.event.AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    /**
     * Uses the default DataBindingUtil component in place of an explicit one. attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityLoginMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_login_mobile and returns the binding created for it,
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityLoginMobileBinding>inflateInternal(inflater, com.solrivel.cookieparty.R.layout.activity_login_mobile, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    public static ActivityLoginMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the parentless overload above.
        return androidx.databinding.ViewDataBinding.<ActivityLoginMobileBinding>inflateInternal(inflater, com.solrivel.cookieparty.R.layout.activity_login_mobile, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout, again using the default component.
     */
    public static ActivityLoginMobileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginMobileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks the binding up by the activity_login_mobile layout id and casts the result to this
        // class.
        return (ActivityLoginMobileBinding)bind(component, view, com.solrivel.cookieparty.R.layout.activity_login_mobile);
    }
}
