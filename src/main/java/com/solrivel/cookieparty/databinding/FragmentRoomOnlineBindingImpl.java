/*
 * Concrete binding for fragment_room_online that hooks RoomOnlineViewModel into a
 * SmartRefreshLayout and a StateLayout. mapBindings fills a five-slot array, from which the
 * constructor takes both exposed views and the three bound containers. setViewModel and
 * invalidateAll then set bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * the bits and applies both bindings together. The flags are only touched under the instance lock.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;

public class FragmentRoomOnlineBindingImpl extends FragmentRoomOnlineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root LinearLayout, the refresh layout and the state layout, and
        // these two ids take slots 3 and 4, hence the five slots requested from mapBindings.
        sViewsWithIds.put(R.id.tv_room_online, 3);
        sViewsWithIds.put(R.id.rv_room_online, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final com.lxj.statelayout.StateLayout mboundView2;

    public FragmentRoomOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRoomOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lxj.statelayout.StateLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 replaces the all-ones start value, leaving only the
                // full-rebind bit pending.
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
        // Variable id 2 is the only one handled, and the same id is passed to
        // notifyPropertyChanged in setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.RoomOnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RoomOnlineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are taken and cleared under the lock, so a model set mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrivel.cookieparty.viewmodel.RoomOnlineViewModel viewModel = mViewModel;

        // Both calls share one condition, so the refresh listener and the state layout always
        // receive the same model. For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 !=
        // 0, and both calls run.
        if ((dirtyFlags & 0x3L) != 0) {
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindRefreshListener(this.mboundView1, viewModel);
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindStateLayout(this.mboundView2, viewModel);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
