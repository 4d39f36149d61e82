/*
 * Connects CreatRoomViewModel to the activity_creat_room views. It resolves view slots at
 * construction and tracks changes in a two-bit dirty mask. setViewModel stores the model, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask under the object lock; when either bit is set, it pushes the model into the state
 * layout and into two click listeners. The listener objects are created once and reused, each
 * forwarding clicks to the current view model.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class ActivityCreatRoomBindingImpl extends ActivityCreatRoomBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices 4 to 9 of the bindings array; slots 0 to 3 are absent here
        // and are the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 4);
        sViewsWithIds.put(R.id.iv_nav, 5);
        sViewsWithIds.put(R.id.room_img, 6);
        sViewsWithIds.put(R.id.room_name, 7);
        sViewsWithIds.put(R.id.room_name_et, 8);
        sViewsWithIds.put(R.id.creatroom_submit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
    /**
     * Cached listener, created on the first bind with a non-null view model and reused afterwards,
     * with setValue pointing it at the latest model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnRoomImgClickAndroidViewViewOnClickListener;

    public ActivityCreatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.lxj.statelayout.StateLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags on slot views 0 to 3 once mapBindings has picked them up.
        this.dressupStatelayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomImgIv.setTag(null);
        this.toolbarLogo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies listeners even if
        // setViewModel is never called; with no view model, both listeners end up null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, overwriting the all-ones initial
                // value; after construction the mask is 0x2, and a later setViewModel makes it
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // left unhandled and reported as false.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.CreatRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.CreatRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; the lock keeps this update from racing with
            // executeBindings clearing the mask.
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
        // Snapshot and reset happen in one locked step, so a change arriving mid-bind sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrivel.cookieparty.viewmodel.CreatRoomViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnRoomImgClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLogoClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view model bit and the invalidate bit; for example, 0x2 after
        // invalidateAll gives 0x2 & 0x3 = 0x2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // When viewModel is null the listener locals stay null, so the views below lose
                // any earlier click listener.
                if (viewModel != null) {
                    // read viewModel
                    viewModelOnRoomImgClickAndroidViewViewOnClickListener = (((mViewModelOnRoomImgClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRoomImgClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRoomImgClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModel != null) {
                    // read viewModel
                    viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass where the mask matched, including passes with a null view
            // model.
            BaseBindKt.bindStateLayout(this.dressupStatelayout, viewModel);
            this.roomImgIv.setOnClickListener(viewModelOnRoomImgClickAndroidViewViewOnClickListener);
            this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that logo clicks are forwarded to; it is replaced on each setValue.
         */
        private com.solrivel.cookieparty.viewmodel.CreatRoomViewModel value;
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.CreatRoomViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLogoClick on whichever model was set at the last
            // bind.
            value.onLogoClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.CreatRoomViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.CreatRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern for the room image, calling onRoomImgClick.
            value.onRoomImgClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
