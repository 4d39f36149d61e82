/*
 * Abstract data-binding class for the common_toolbar layout, exposing a Toolbar, the commonToolbar
 * frame and a frame named flBack alongside a bindable BaseToolbarViewModel. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding's inflateInternal or bind with R.layout.common_toolbar.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

public abstract class CommonToolbarBinding extends ViewDataBinding {

    @Bindable
    protected BaseToolbarViewModel mViewModel;

    public final FrameLayout commonToolbar;
    public final FrameLayout flBack;
    public final Toolbar toolbar;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the three
     * views are stored as given, with no null check here.
     */
    protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout commonToolbar, FrameLayout flBack, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.flBack = flBack;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(BaseToolbarViewModel viewModel);

    public BaseToolbarViewModel getViewModel() {
        return mViewModel;
    }


    public static CommonToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object DataBindingComponent){
        return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, DataBindingComponent);
    }


    public static CommonToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonToolbarBinding inflate(LayoutInflater inflater, Object DataBindingComponent){
        return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, DataBindingComponent);
    }

    public static CommonToolbarBinding bind(View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonToolbarBinding bind(View view, Object DataBindingComponent){
        // Delegates to ViewDataBinding's static bind with this layout id, then casts the result to
        // this type.
        return (CommonToolbarBinding) bind(DataBindingComponent, view, R.layout.common_toolbar);
    }
}
