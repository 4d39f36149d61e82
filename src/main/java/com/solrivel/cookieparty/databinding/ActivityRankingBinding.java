/*
 * Declares the binding type for the ranking layout. Its view references are fixed at construction,
 * and it holds a BaseToolbarViewModel for binding. Every inflate and bind overload ends up using
 * R.layout.activity_ranking, and the overloads without a component argument pass DataBindingUtil's
 * default component. setViewModel is abstract, so a subclass decides how a new model reaches the
 * views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRankingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final ImageView ivNav;

    @NonNull
    public final MagicIndicator tabRanking;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout toolbarLogo;

    @NonNull
    public final ViewPager2 vpRanking;

    /**
     * Nothing in this class assigns this field. Because setViewModel is abstract, what
     * getViewModel returns depends on the subclass.
     */
    @Bindable
    protected BaseToolbarViewModel mViewModel;

    /**
     * The views arrive already resolved and are stored in final fields, so they stay fixed for the
     * life of the binding. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView ivHelp, ImageView ivNav, MagicIndicator tabRanking, Toolbar toolbar, FrameLayout toolbarLogo, ViewPager2 vpRanking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHelp = ivHelp;
        this.ivNav = ivNav;
        this.tabRanking = tabRanking;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
        this.vpRanking = vpRanking;
    }

    public abstract void setViewModel(@Nullable BaseToolbarViewModel viewModel);

    @Nullable
    public BaseToolbarViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_ranking; attachToRoot decides whether the new view is added
        // to root.
        return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
    }

    @NonNull
    public static ActivityRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as the ranking layout and casts the result to this type.
        return (ActivityRankingBinding) bind(component, view, R.layout.activity_ranking);
    }
}
