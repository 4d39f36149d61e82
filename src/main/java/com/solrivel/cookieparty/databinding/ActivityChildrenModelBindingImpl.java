/*
 * Implements the children model screen binding: it gathers the layout's views, observes the view
 * model's logo LiveData for ivNav, and installs click listeners on toolbarLogo and
 * tvStartChildren. Changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * snapshots and clears them and updates the views whose masks match. The bits are 0x1 logo
 * emitted, 0x2 view model replaced and 0x4 full invalidation. Clicks pass through reusable
 * listener objects that forward to the model's onLogoClick and onStartChildrenClick.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public class ActivityChildrenModelBindingImpl extends ActivityChildrenModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id take slots 4 to 10; slots 0 to 3, the root, toolbarLogo, ivNav and
        // tvStartChildren, are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_children_logo, 6);
        sViewsWithIds.put(R.id.tv_children_title, 7);
        sViewsWithIds.put(R.id.tv_children_detail, 8);
        sViewsWithIds.put(R.id.tv_children_detail2, 9);
        sViewsWithIds.put(R.id.tv_children_detail3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnStartChildrenClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChildrenModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one slot for each indexed view from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChildrenModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, slot 0 for logo, matching the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLogo.setTag(null);
        this.tvStartChildren.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; 0x4 lies in both masks 0x7 and 0x6, so it
                // alone refreshes ivNav and both listeners on the next pass.
                mDirtyFlags = 0x4L;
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
            // The cast throws ClassCastException for a value of another type; any id other than 2
            // returns false.
            setViewModel((com.solrivel.cookieparty.viewmodel.ChildrenModelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.ChildrenModelModel ViewModel) {
        // Stored before setting 0x2 so the requested pass reads the new model; with null, ivNav
        // gets 0 and both listeners are removed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        // Only fieldId 0 counts; bit 0x1 falls in the 0x7 mask but not 0x6, so an emission rebinds
        // ivNav and leaves the listeners as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a change made while views update sets a new bit
        // and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLogoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        com.solrivel.cookieparty.viewmodel.ChildrenModelModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnLogoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnStartChildrenClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The 0x7 block covers every bit, so the logo LiveData is fetched and registered
                // again on any change, a plain model swap included.
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Passing null when there is no model drops the observer on the previous logo
                // LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValue = viewModelLogo.getValue();
                }
            // 0x6 is 0x4|0x2: listeners are rebuilt on invalidation or a new model, never on a
            // logo emission.
            if ((dirtyFlags & 0x6L) != 0) {

                    // Each listener object is created on first use and retargeted afterwards
                    // through setValue.
                    if (viewModel != null) {
                        // read viewModel::onLogoClick
                        viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onStartChildrenClick
                        viewModelOnStartChildrenClickAndroidViewViewOnClickListener = (((mViewModelOnStartChildrenClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartChildrenClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnStartChildrenClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or unset logo reaches bindDrawable as 0 through safeUnbox; for example,
            // flags 0x1 after a logo emission pass the 0x7 test here but fail 0x6 below.
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, ViewDataBinding.safeUnbox(viewModelLogoGetValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
            this.tvStartChildren.setOnClickListener(viewModelOnStartChildrenClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.ChildrenModelModel value;
        /**
         * Returns null for a null model, so setOnClickListener receives null and clears the view's
         * listener.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.ChildrenModelModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.ChildrenModelModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.ChildrenModelModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartChildrenClick(arg0); 
        }
    }
}
