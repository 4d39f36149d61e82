/*
 * Binds a toolbar view model to the ranking screen's logo: its drawable, its visibility and its
 * click handler. Setting the view model, invalidating, or a change in either observed LiveData
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the
 * bits under the lock, clears them, and updates only the views whose masks match. The view lookup
 * comes from mapBindings, which fills a seven-slot array that the private constructor unpacks.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null means this layout has no included layouts to map.
        sIncludes = null;
        // Each listed id gets a fixed slot in the bindings array (3 to 6); the remaining slots
        // below 7, used as 0 to 2 in the constructor, are filled by mapBindings from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_ranking, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.vp_ranking, 6);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private com.solrivel.cookieparty.databinding.ActivityRankingBindingImpl.OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;

    public ActivityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed here must cover every slot index the private constructor reads, which goes
        // up to bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: ids 0 (logo) and 1 (logoEnable), which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Tags are cleared on bound views after mapping, and setRootTag links this binding to
        // root, before invalidateAll schedules the first full bind.
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is plain assignment, and it falls inside every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0xc), so the first pass recomputes drawable, visibility and
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; other ids return false, and a value of
        // the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside masks 0xd, 0xe and 0xc, so replacing the view model rebinds all
            // three logo properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the indices passed to updateLiveDataRegistration in executeBindings;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        // Only fieldId 0 marks the logo dirty (0x1), which only mask 0xd picks up, so just the
        // drawable is rebound.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLogoEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is matched only by mask 0xe, which recomputes the logo's
                        // visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set while binding runs stay set for the
        // next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLogoEnableGetValue = false;
        int viewModelLogoGetValueUnboxViewDataBindingSafeUnboxViewModelLogoGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
        com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel viewModel = mViewModel;
        int viewModelLogoEnableViewGONEViewVISIBLE = 0;
        com.solrivel.cookieparty.databinding.ActivityRankingBindingImpl.OnClickListenerImpl viewModelOnLogoClickAndroidViewViewOnClickListener = null;

        // 0xf covers all four input bits; the 0x10 and 0x20 bits are only ever set further down.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // This runs even when viewModelLogo is null, so a dropped or replaced LiveData
                // stops feeding slot 0.
                updateLiveDataRegistration(0, viewModelLogo);


                // safeUnbox turns a null value into 0, so an unset logo binds drawable value 0.
                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValueUnboxViewDataBindingSafeUnboxViewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogo.getValue());
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.logoEnable
                    viewModelLogoEnable = viewModel.getLogoEnable();
                }
                updateLiveDataRegistration(1, viewModelLogoEnable);


                // safeUnbox maps a null Boolean to false, so an unset logoEnable hides the logo.
                if (viewModelLogoEnable != null) {
                    // read viewModel.logoEnable.getValue()
                    viewModelLogoEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnable.getValue());
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLogoEnableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoEnable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLogoEnableViewGONEViewVISIBLE = ((viewModelLogoEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: dirty 0x4 gives 0x4 & 0xc = 0x4, so the listener is rebuilt; a logo-only
            // change (0x1) gives 0, so it is left alone.
            if ((dirtyFlags & 0xcL) != 0) {
                // A single OnClickListenerImpl is created lazily and reused; setValue only swaps
                // which view model it forwards to, and a null view model leaves the listener null.
                if (viewModel != null) {
                    // read (viewModel::onLogoClick)
                    viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new com.solrivel.cookieparty.databinding.ActivityRankingBindingImpl.OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // Example: dirty 0x2 gives 0x2 & 0xd = 0, so the drawable is not touched while visibility
        // (0x2 & 0xe) is.
        if ((dirtyFlags & 0xdL) != 0) {

            me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, viewModelLogoGetValueUnboxViewDataBindingSafeUnboxViewModelLogoGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is VISIBLE when logoEnable holds true, and GONE when it holds false, is
            // null, or there is no view model.
            this.toolbarLogo.setVisibility(viewModelLogoEnableViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel value;
        /**
         * Returning null for a null view model makes setOnClickListener clear the click handler
         * rather than install one with nothing to call.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logo
        flag 1 (0x2L): viewModel.logoEnable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.logoEnable.getValue()? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.logoEnable.getValue()? View.VISIBLE : View.GONE
    flag mapping end*/
}
