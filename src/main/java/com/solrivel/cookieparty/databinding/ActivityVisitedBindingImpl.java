/*
 * Binds the visited screen's layout to a BaseToolbarViewModel. It finds eight views, watches two
 * LiveData values from the view model, and connects two click listeners to it. The Integer from
 * getLogo goes to bindDrawable on ivNav, and the Boolean from getLogoEnable shows or hides
 * toolbarLogo. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set: 0x1 logo changed, 0x2 logoEnable changed, 0x4 view model replaced, 0x8
 * full refresh.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

public class ActivityVisitedBindingImpl extends ActivityVisitedBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 4 to 7 of the bindings
        // array. Slots 0 to 3 are filled from the views' binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_visited, 6);
        sViewsWithIds.put(R.id.vp_visited, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 3 of the bindings array; executeBindings gives it the listener that calls onMenuClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and kept in these fields. On later rebinds they are
     * only pointed at the current view model, so no new listener objects are allocated.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnMenuClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills an 8-slot array, one slot per view this
     * binding touches; the private constructor then casts each slot to its view type.
     */
    public ActivityVisitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVisitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the LiveData from getLogo and
        // slot 1 the one from getLogoEnable, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // The binding tags are cleared once mapBindings has found each view by them.
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarLogo.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits instead of adding to them. That loses
                // nothing, because 0x8 falls inside every mask that executeBindings tests, so all
                // views are redone.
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
        // Variable id 2 is the only one this layout accepts; any other id returns false so the
        // caller knows nothing was set.
        if (2 == variableId) {
            setViewModel((BaseToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes both LiveData
            // registrations and both listeners.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change for variable id 2 to observers of this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the logo LiveData,
        // 1 for logoEnable. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; any other id returns false and
        // leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLogoEnableViewVISIBLEViewModelLogoEnableViewGONE = 0;
        java.lang.Boolean viewModelLogoEnableGetValue = null;
        BaseToolbarViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
        java.lang.Integer viewModelLogoGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue = 0;
        boolean viewModelLogoEnableBoolean = false;
        OnClickListenerImpl viewModelOnLogoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnMenuClickAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: when only logoEnable fires, dirtyFlags is 0x2. Since 0x2 & 0xd and 0x2 &
            // 0xc are both 0, this block and the listener block are skipped, and only the 0xe
            // visibility block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // The registration runs even when viewModelLogo is null, so slot 0 stops following
                // the LiveData of a previous view model.
                updateLiveDataRegistration(0, viewModelLogo);


                // A null view model or null LiveData leaves the value null, and safeUnbox turns
                // that into 0, which is what bindDrawable then receives.
                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValue1 = viewModelLogo.getValue();
                }


                // read safeUnbox(viewModel.logo.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoGetValue1);
            }

                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModel != null) {
                        // With a null viewModel this block is skipped and both listener locals
                        // stay null, so the click listeners are removed from the views below.
                        if (mViewModelOnLogoClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener only for a non-null model, so here it is
                        // always the cached instance.
                        viewModelOnLogoClickAndroidViewViewOnClickListener = mViewModelOnLogoClickAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelOnMenuClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelOnMenuClickAndroidViewViewOnClickListener1 = mViewModelOnMenuClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logoEnable
                            viewModelLogoEnable = viewModel.getLogoEnable();
                        }
                        // Same re-registration as slot 0, so a replaced view model's logoEnable no
                        // longer triggers rebinds.
                        updateLiveDataRegistration(1, viewModelLogoEnable);


                        // A missing Boolean unboxes to false, which makes toolbarLogo GONE.
                        if (viewModelLogoEnable != null) {
                            // read viewModel.logoEnable.getValue()
                            viewModelLogoEnableGetValue = viewModelLogoEnable.getValue();
                        }


                        // read safeUnbox(viewModel.logoEnable.getValue())
                        viewModelLogoEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnableGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelLogoEnableBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read safeUnbox(viewModel.logoEnable.getValue()) ? View.VISIBLE : View.GONE
                        viewModelLogoEnableViewVISIBLEViewModelLogoEnableViewGONE = ((viewModelLogoEnableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Listeners are reassigned only for bits 0x4 or 0x8, since a LiveData change does not
            // change which view model they call.
            this.mboundView3.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener1);
            this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbarLogo.setVisibility(viewModelLogoEnableViewVISIBLEViewModelLogoEnableViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the unboxed logo Integer, or 0 when the value or view model is absent.
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, androidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each rebind that has a non-null view model; onClick forwards to that
         * model's onLogoClick.
         */
        private BaseToolbarViewModel value;
        public OnClickListenerImpl setValue(BaseToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only after setValue returned it for a non-null model, so
            // value is set whenever a click can reach it.
            this.value.onLogoClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onMenuClick, and it is attached to
     * mboundView3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseToolbarViewModel value;
        public OnClickListenerImpl1 setValue(BaseToolbarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMenuClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
