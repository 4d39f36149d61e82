/*
 * Implements the bag screen binding: it gathers the layout's views, observes the view model's logo
 * and logoEnable LiveData, and pushes their values and two click listeners onto the toolbar views.
 * Each input change only sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * snapshots and clears the bits and updates just the views whose masks overlap them. The bits are
 * 0x1 logo emitted, 0x2 logoEnable emitted, 0x4 view model replaced and 0x8 full invalidation.
 * Clicks reach the model through two reusable listener objects that forward to onLogoClick and
 * onMenuClick.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public class ActivityBagBindingImpl extends ActivityBagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id take slots 4 to 7; slots 0 to 3, the root, toolbarLogo, ivNav and
        // toolbarMenu, are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_bag, 6);
        sViewsWithIds.put(R.id.vp_bag, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnMenuClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, 0 for logo and 1 for logoEnable, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x8 lies in all
                // three masks 0xd, 0xc and 0xe, so this bit alone makes the next pass refresh
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value of another type fails this cast with ClassCastException; any other id
            // returns false so the caller knows the variable was not taken.
            setViewModel((com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel ViewModel) {
        // The field is written before the 0x4 bit so the pass that requestRebind triggers reads
        // the new model; a null model is allowed and binds logo 0, hides toolbarLogo and removes
        // both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot passed to
        // updateLiveDataRegistration in executeBindings, so these cases must stay in step with
        // those slot numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
        // Only fieldId 0 counts; bit 0x2 falls only in the 0xe mask, so a toggle updates
        // toolbarLogo visibility without rereading the logo or rebuilding listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that lands while views are being
        // updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLogoGetValue = null;
        int viewModelLogoEnableViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLogoEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
        com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        OnClickListenerImpl viewModelOnLogoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnMenuClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1: the logo is reread on full invalidation, a new model or a logo
            // emission.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Registering even a null LiveData keeps slot 0 tied to the current model, so a
                // replaced model's logo no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelLogo);

                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValue = viewModelLogo.getValue();
                }
            }
            // 0xc is 0x8|0x4, so listeners are rebuilt only when the model itself may have
            // changed, never on a LiveData emission.
            if ((dirtyFlags & 0xcL) != 0) {

                    // Each cached listener is created on first use and retargeted afterwards
                    // through setValue; with a null model both locals stay null and the views lose
                    // their listeners.
                    if (viewModel != null) {
                        // read viewModel::onLogoClick
                        viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMenuClick
                        viewModelOnMenuClickAndroidViewViewOnClickListener = (((mViewModelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoEnable
                    viewModelLogoEnable = viewModel.getLogoEnable();
                }
                updateLiveDataRegistration(1, viewModelLogoEnable);

                if (viewModelLogoEnable != null) {
                    // read viewModel.logoEnable.getValue()
                    viewModelLogoEnableGetValue = viewModelLogoEnable.getValue();
                }
                // Adds 0x20 for a true logoEnable and 0x10 for false or null, in this pass's local
                // copy of the flags only.
                dirtyFlags |= ViewDataBinding.safeUnbox(viewModelLogoEnableGetValue) ? 0x20L : 0x10L;

                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // gives GONE; for example, logoEnable emitting true sets 0x2, only this branch
                // runs, and toolbarLogo becomes VISIBLE while ivNav and the listeners are
                // untouched.
                viewModelLogoEnableViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelLogoEnableGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, ViewDataBinding.safeUnbox(viewModelLogoGetValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbarLogo.setVisibility(viewModelLogoEnableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel value;
        /**
         * Returning null for a null model lets setOnClickListener clear the view's listener
         * instead of keeping one with no target.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMenuClick(arg0); 
        }
    }
}
