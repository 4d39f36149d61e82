/*
 * Connects DressUpViewModel to the activity_dress_up views using a two-bit dirty mask:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the mask
 * under the lock before binding. A binding pass hands the view model to the state layout through
 * bindStateLayout and attaches a single reusable back-click listener to ivBack. Most of the
 * twenty-one views are located by id only and receive no bound values.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class ActivityDressUpBindingImpl extends ActivityDressUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slot indices 3 to 20; slots 0, 1 and 2 are missing here and hold the root
        // linear layout, the back image and the state layout, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_dress_up, 3);
        sViewsWithIds.put(R.id.fl_dress_up_bg1, 4);
        sViewsWithIds.put(R.id.user_head_dressup, 5);
        sViewsWithIds.put(R.id.svga_dressup, 6);
        sViewsWithIds.put(R.id.fl_dress_up_bg2, 7);
        sViewsWithIds.put(R.id.svga_dressup_bg2, 8);
        sViewsWithIds.put(R.id.iv_dress_up_bg2, 9);
        sViewsWithIds.put(R.id.fl_dress_up_bg3, 10);
        sViewsWithIds.put(R.id.dressup_bg3, 11);
        sViewsWithIds.put(R.id.iv_dress_up_bg3, 12);
        sViewsWithIds.put(R.id.cl_dress_up, 13);
        sViewsWithIds.put(R.id.dressup_name, 14);
        sViewsWithIds.put(R.id.dressup_icon, 15);
        sViewsWithIds.put(R.id.dressup_outtime_tv, 16);
        sViewsWithIds.put(R.id.dressup_from_tv, 17);
        sViewsWithIds.put(R.id.dressup_tips_tv, 18);
        sViewsWithIds.put(R.id.tab_dress_up, 19);
        sViewsWithIds.put(R.id.vp_dress_up, 20);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnBackClickAndroidViewViewOnClickListener;

    public ActivityDressUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots span indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDressUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.lxj.statelayout.StateLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.solrivel.cookieparty.ui.customView.SvgaWebPView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Clears the tags on the three slot views once mapBindings has located them.
        this.dressupStatelayout.setTag(null);
        this.ivBack.setTag(null);
        this.llDressUp.setTag(null);
        setRootTag(root);
        // Forces the first pass to run, so ivBack's listener reflects the view model, or is
        // cleared when none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; a later setViewModel ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the id setViewModel notifies, is accepted; other ids return false without
        // changing anything.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.DressUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.DressUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; locking keeps it from racing with the snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means changes made during the pass
            // set new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrivel.cookieparty.viewmodel.DressUpViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so this
        // runs; if viewModel is still null, the listener local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created once and re-aimed at the current model through
                // setValue.
                if (viewModel != null) {
                    // read viewModel
                    viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even with a null model, passing null through.
            BaseBindKt.bindStateLayout(this.dressupStatelayout, viewModel);
            // A null listener removes any previously attached back-click handler.
            this.ivBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model set at the last bind; onClick reads it when the click happens.
         */
        private com.solrivel.cookieparty.viewmodel.DressUpViewModel value;
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.DressUpViewModel value) {
            this.value = value;
            // A null model yields null, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onBackClick.
            value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
