/*
 * Binds a RecentViewModel to a recent-room screen: the view model's Logo, logoEnable and menu
 * LiveData drive the nav icon drawable, the toolbar logo's visibility and the menu text, and its
 * finish and onMenuClick methods become click handlers. Each change only sets a bit in mDirtyFlags
 * (through invalidateAll, setViewModel or onFieldChange) and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose bits are
 * set. The three LiveData fields are observed under local field ids 0 to 2, so their later changes
 * come back through onFieldChange.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

@SuppressWarnings("unchecked")
public class ActivityRecentRoomBindingImpl extends ActivityRecentRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are placed into fixed array slots: common_toolbar at
        // 5, toolbar at 6 and rv_recent_room at 7, leaving 0 to 4 for the tagged views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rv_recent_room, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.lxj.statelayout.StateLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnMenuClickAndroidViewViewOnClickListener;

    public ActivityRecentRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array using this table and the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecentRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The binding tags only served to locate these views in mapBindings, so they are cleared
        // once the views are held in fields.
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lxj.statelayout.StateLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with bit 4 alone;
                // every mask in executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1c) contains 0x10, so
                // every branch runs.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (the viewModel) belongs to this layout; any other id returns false so
        // the caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.RecentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RecentViewModel ViewModel) {
        // The field is written before the bit is set, so executeBindings, which reads mViewModel
        // after taking the flags, sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every group mask, so a new view model refreshes all views and
            // re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler marks its bit
        // and returns true only for fieldId 0, which asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLogoGet = null;
        com.solrivel.cookieparty.viewmodel.RecentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
        OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        int viewModelLogoEnableViewGONEViewVISIBLE = 0;
        OnClickListenerImpl1 viewModelOnMenuClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelLogoEnableGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMenu = null;
        java.lang.String viewModelMenuGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is Logo (0x1), viewModel (0x8) and invalidateAll (0x10); a change to logoEnable
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.Logo
                    viewModelLogo = viewModel.getLogo();
                }

                // Moves observation of slot 0 to the current Logo LiveData, or to null when there
                // is no view model, so an old view model's field stops driving this view.
                updateLiveDataRegistration(0, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.Logo.getValue()
                    viewModelLogoGet = viewModelLogo.getValue();
                }
            }
            // 0x1a is logoEnable (0x2) plus the viewModel and invalidateAll bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoEnable
                        viewModelLogoEnable = viewModel.getLogoEnable();
                    }
                    updateLiveDataRegistration(1, viewModelLogoEnable);


                    if (viewModelLogoEnable != null) {
                        // read viewModel.logoEnable.getValue()
                        viewModelLogoEnableGet = viewModelLogoEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoEnable.getValue())
                    boolean viewModelLogoEnableGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnableGet);
                dirtyFlags = (viewModelLogoEnableGetInt0) ? (dirtyFlags | 0x40L) : (dirtyFlags | 0x20L);
                // safeUnbox turns a null value into false, so a missing logoEnable hides the
                // toolbar logo (GONE) rather than failing.
                viewModelLogoEnableViewGONEViewVISIBLE = ((viewModelLogoEnableGetInt0) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // The two listener objects are created once and reused, only repointed at the current
            // view model; with a null view model both locals stay null, and the listeners are
            // cleared below.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read (viewModel::finish)
                    viewModelFinishAndroidViewViewOnClickListener = (((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onMenuClick)
                    viewModelOnMenuClickAndroidViewViewOnClickListener = (((mViewModelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x1c is menu (0x4) plus the viewModel and invalidateAll bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    }
                    updateLiveDataRegistration(2, viewModelMenu);


                    if (viewModelMenu != null) {
                        // read viewModel.menu.getValue()
                        viewModelMenuGet = viewModelMenu.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null Logo value is unboxed to 0 before it reaches bindDrawable.
            BaseBindKt.bindDrawable(this.ivNav, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The state layout gets the whole view model and is refreshed only when the view model
            // is replaced or everything is invalidated.
            BaseBindKt.bindStateLayout(this.mboundView4, viewModel);
            this.toolbarLogo.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.toolbarLogo.setVisibility(viewModelLogoEnableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null menu value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenuGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.RecentViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; otherwise it
         * returns the same reused instance.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.RecentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because a listener is only installed when setValue returned
            // this.
            this.value.finish(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.RecentViewModel value;
        /**
         * Same null-to-null contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.RecentViewModel value) {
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
    /* flag mapping
        flag 0 (0x1L): viewModel.Logo
        flag 1 (0x2L): viewModel.logoEnable
        flag 2 (0x4L): viewModel.menu
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.logoEnable.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.logoEnable.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
