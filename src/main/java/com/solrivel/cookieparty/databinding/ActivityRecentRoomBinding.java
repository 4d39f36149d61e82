/*
 * Base binding for the recent-room layout. It holds direct references to the toolbar, navigation
 * image, menu text and RecyclerView, plus the bindable RecentViewModel that a generated subclass
 * binds through setViewModel. The static inflate and bind factories inflate or wrap
 * R.layout.activity_recent_room and cast the library's result to this type.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solrivel.cookieparty.R;

public abstract class ActivityRecentRoomBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.FrameLayout toolbarLogo;
    public final com.google.android.material.textview.MaterialTextView toolbarMenu;
    public final androidx.recyclerview.widget.RecyclerView rvRecentRoom;
    /**
     * Marked bindable so getViewModel can be observed. The field is written by the subclass in
     * setViewModel.
     */
    @Bindable
    protected com.solrivel.cookieparty.viewmodel.RecentViewModel mViewModel;
    public final android.widget.FrameLayout commonToolbar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView ivNav;

    protected ActivityRecentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout commonToolbar, android.widget.ImageView ivNav, androidx.recyclerview.widget.RecyclerView rvRecentRoom, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarLogo, com.google.android.material.textview.MaterialTextView toolbarMenu) {
        // _localFieldCount tells the base class how many observable slots the concrete subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.ivNav = ivNav;
        this.rvRecentRoom = rvRecentRoom;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
        this.toolbarMenu = toolbarMenu;
    }

    public abstract void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RecentViewModel ViewModel);

    @Nullable
    public com.solrivel.cookieparty.viewmodel.RecentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRecentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload is deprecated for direct
        // use.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout is registered with a binding of this type.
        return (ActivityRecentRoomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecentRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and gets
        // no layout params from a parent.
        return (ActivityRecentRoomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_room, null, false, component);
    }

    public static ActivityRecentRoomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecentRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_recent_room, or the cast to this type
        // fails.
        return (ActivityRecentRoomBinding) bind(component, view, R.layout.activity_recent_room);
    }
}
