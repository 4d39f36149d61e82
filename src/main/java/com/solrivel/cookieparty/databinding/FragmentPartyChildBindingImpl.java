/*
 * Connects a party screen's views to a PartyViewModel. The constructor collects the views into an
 * indexed array, hands the three id-named ones to the parent class and keeps the refresh and state
 * layouts in private fields. Changes are recorded as bits in mDirtyFlags: 0x1 marks a new view
 * model and 0x2 a full invalidate. requestRebind then schedules executeBindings, which takes and
 * clears those bits and, if either was set, passes both layouts and the current view model to
 * BaseBindKt.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.PartyViewModel;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class FragmentPartyChildBindingImpl extends FragmentPartyChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed, so
        // mapBindings fills them from views that carry binding tags rather than from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_party, 2);
        sViewsWithIds.put(R.id.rv_party, 3);
        sViewsWithIds.put(R.id.party_nomore, 4);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final com.lxj.statelayout.StateLayout mboundView1;

    public FragmentPartyChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is one past the highest slot used here (4), so adding a slot means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPartyChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Drops the binding tag that mapBindings matched on, now that the view has been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lxj.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. A lone 0x2 still counts as
                // dirty, because executeBindings tests against the mask 0x3.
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
        // Only variable id 2 is accepted and it goes to setViewModel. Any other id returns false
        // and changes nothing. A value for id 2 that is not a PartyViewModel throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((PartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PartyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. Setting a view model makes them
            // 0x3, and one executeBindings pass rebinds both layouts once and leaves the flags at
            // 0.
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
            mDirtyFlags = 0;
        }
        PartyViewModel viewModel = mViewModel;

        // viewModel may be null here, since setViewModel accepts null and passes it on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BaseBindKt.bindRefreshListener(this.mboundView0, viewModel);
            BaseBindKt.bindStateLayout(this.mboundView1, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
