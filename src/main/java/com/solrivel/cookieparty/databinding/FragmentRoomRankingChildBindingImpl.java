/*
 * Binds a ranking layout to a RoomRankingViewModel. The constructor maps the view tree into seven
 * slots, passes five views to the parent and keeps the refresh and state layouts itself.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then clears
 * the bits under the lock and, if either was set, gives the view model to both layouts and routes
 * the help image's clicks to showRankingHelp.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class FragmentRoomRankingChildBindingImpl extends FragmentRoomRankingChildBinding  {

    /**
     * There are no included layouts. Id views fill slots 3 to 6, while slots 0 to 2 hold the root,
     * the state layout and the help image bound here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rankk_countdownnew_layout, 3);
        sViewsWithIds.put(R.id.countdownnew_left, 4);
        sViewsWithIds.put(R.id.rook_countdownnew, 5);
        sViewsWithIds.put(R.id.rv_room_ranking_child, 6);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final com.lxj.statelayout.StateLayout mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelShowRankingHelpAndroidViewViewOnClickListener;

    public FragmentRoomRankingChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the three bound views plus the four id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRoomRankingChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solrivel.cookieparty.countdownview.CountdownView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lxj.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rankkCountdownnewHelp.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first binding pass runs even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value so only bit 0x2 is
                // pending.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.RoomRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RoomRankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After invalidateAll then setViewModel the flags are 0x3, and one pass applies both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the two dirty bits ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set while bindings run are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrivel.cookieparty.viewmodel.RoomRankingViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelShowRankingHelpAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::showRankingHelp(android.view.View)
                viewModelShowRankingHelpAndroidViewViewOnClickListener = (mViewModelShowRankingHelpAndroidViewViewOnClickListener == null) ? (mViewModelShowRankingHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowRankingHelpAndroidViewViewOnClickListener;
                viewModelShowRankingHelpAndroidViewViewOnClickListener = viewModelShowRankingHelpAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // With a null view model the listener stays null, so the help image loses its click
        // handler, while null is still passed to both layout binders.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseBindKt.bindRefreshListener(this.mboundView0, viewModel);
            BaseBindKt.bindStateLayout(this.mboundView1, viewModel);
            this.rankkCountdownnewHelp.setOnClickListener(viewModelShowRankingHelpAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.RoomRankingViewModel value;
        /**
         * Returns null for a null model so that no listener without a target is installed.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.RoomRankingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showRankingHelp(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
