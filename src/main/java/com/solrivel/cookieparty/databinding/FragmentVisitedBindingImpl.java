/*
 * Binds a layout with a SmartRefreshLayout root, a StateLayout inside it and a RecyclerView to a
 * VisitedViewModel. Each rebind hands the view model to BaseBindKt.bindRefreshLoadMoreListener for
 * the refresh layout and to bindStateLayout for the state layout. setViewModel and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind; executeBindings takes and
 * clears them. With no observable fields watched, only a new view model or an invalidation
 * triggers a rebind.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class FragmentVisitedBindingImpl extends FragmentVisitedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_visited fills slot 2 after the root in slot 0 and the state layout in slot 1, which
        // is why mapBindings allocates 3 slots.
        sViewsWithIds.put(R.id.rv_visited, 2);
    }
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final com.lxj.statelayout.StateLayout mboundView1;

    public FragmentVisitedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVisitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lxj.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass binds both layouts even if setViewModel is never called,
        // passing them a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.VisitedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.VisitedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Guarded by the lock executeBindings holds while reading and resetting the flags, so
            // this bit cannot be lost between that read and reset.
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
            dirtyFlags = mDirtyFlags;
            // Clearing right after the copy means work requested mid-pass sets a new bit and is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.solrivel.cookieparty.viewmodel.VisitedViewModel viewModel = mViewModel;

        // Worked case: after setViewModel only 0x1 is set and 0x1 & 0x3 = 0x1, so both calls run
        // in one go.
        if ((dirtyFlags & 0x3L) != 0) {
                    BaseBindKt.bindRefreshLoadMoreListener(this.mboundView0, viewModel);
                    BaseBindKt.bindStateLayout(this.mboundView1, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
