/*
 * Wires the fragment_ranking_lucky views to a RankingLuckyViewModel. mapBindings gathers a
 * four-slot array: the constraint root, refresh layout and state layout in slots 0 to 2 from
 * binding tags, and the list in slot 3 by id. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings takes and clears those bits under the
 * lock, then passes the refresh and state layouts with the current view model to BaseBindKt.
 */
package com.solrivel.cookieparty.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.RankingLuckyViewModel;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class FragmentRankingLuckyBindingImpl extends FragmentRankingLuckyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id entry. Slots 0 to 2 are filled from binding tags.
        sViewsWithIds.put(R.id.rv_lucky_ranking, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final com.lxj.statelayout.StateLayout mboundView2;

    public FragmentRankingLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRankingLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        // Drops the binding tag matched by mapBindings once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lxj.statelayout.StateLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. A lone 0x2 still passes the 0x3
                // mask in executeBindings.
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
            setViewModel((com.solrivel.cookieparty.viewmodel.RankingLuckyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RankingLuckyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and setting a view model makes them
            // 0x3. One binding pass then rebinds both layouts and leaves the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that id 2 changed. The dirty bit and requestRebind
        // are what refresh the layouts.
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
            // Copying and clearing inside one lock means a setViewModel during the pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        RankingLuckyViewModel viewModel = mViewModel;

        // viewModel may be null here, since setViewModel accepts null and passes it on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseBindKt.bindRefreshListener(this.mboundView1, viewModel);
            BaseBindKt.bindStateLayout(this.mboundView2, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
