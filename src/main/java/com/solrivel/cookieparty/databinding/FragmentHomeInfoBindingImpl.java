/*
 * Connects the home info screen's views to one HomeViewModel. On construction it collects 35 views
 * into a slot array using an id-to-slot table, hands the typed views to the superclass, and keeps
 * the root SmartRefreshLayout and the StateLayout for itself. setViewModel and invalidateAll set
 * dirty bits under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, then passes the current view model to the refresh-listener and state-layout
 * adapters. No observable fields are tracked, so changes inside the view model do not trigger a
 * rebind by themselves.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lxj.statelayout.StateLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.countdownview.CountdownView;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.viewmodel.HomeViewModel;
import com.youth.banner.Banner;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class FragmentHomeInfoBindingImpl extends FragmentHomeInfoBinding {

    /**
     * No included layouts are merged into this hierarchy, so mapBindings receives null for this
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; slots 0 and 1 are not in this table
     * and end up in the private fields below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the constructor reads: home_main lands in slot 2 and
        // is passed as the NestedScrollView argument, and rv_curation lands in slot 34 and is
        // passed as the curation RecyclerView.
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.home_main, 2);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.quick_room_rv, 3);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.home_headline_cl, 4);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.home_headline_bg, 5);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.head_headline, 6);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.countdown_ll, 7);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.headline_countdown, 8);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.ll_headline_info, 9);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_level, 10);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_worth, 11);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_headline_name, 12);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_headline_content, 13);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_headline_send, 14);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_dj, 15);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.rv_hot_dj, 16);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.home_baner, 17);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_party, 18);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.banner_hot_party, 19);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_hot_party_first_cl, 20);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_hot_party_second, 21);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_hot_party_first, 22);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_hot_party_third, 23);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_party_second_count, 24);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_party_first_count, 25);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_party_third_count, 26);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_hot_party_second_type, 27);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_hot_party_first_type, 28);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.iv_hot_party_third_type, 29);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_party_second, 30);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_party_first, 31);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_hot_party_third, 32);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.tv_curation, 33);
        sViewsWithIds.put(com.solrivel.cookieparty.R.id.rv_curation, 34);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    /**
     * The root SmartRefreshLayout (slot 0) and the StateLayout (slot 1) are held here rather than
     * in the superclass; after construction, executeBindings is the only method that uses them.
     */
    @NonNull
    private final com.lxj.statelayout.StateLayout mboundView1;

    /**
     * Collects slots 0 through 34 from root using the id table, then delegates to the private
     * constructor, which indexes that array.
     */
    public FragmentHomeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentHomeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 0 local observable fields and the typed views in its own parameter
        // order, which is not slot order; for example, the first argument is slot 19
        // (banner_hot_party) and the second is slot 7 (countdown_ll).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[6]
            , (com.solrivel.cookieparty.countdownview.CountdownView) bindings[8]
            , (com.youth.banner.Banner) bindings[17]
            , (com.noober.background.view.BLView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (com.noober.background.view.BLConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // The tag is cleared once the view has been located, so the held view carries no leftover
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lxj.statelayout.StateLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root so it can later be found from the view.
        setRootTag(root);
        // Construction ends with flag 1 set, so the first executeBindings runs both adapter calls
        // even if no view model has been set; in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than OR-ing with them; 0x2 on
                // its own already passes the 0x3 test in executeBindings.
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
        // Id 2 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and changes nothing. A non-HomeViewModel object
        // passed under id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.HomeViewModel ViewModel) {
        // The field is written before the lock is taken; the lock guards only mDirtyFlags, which
        // executeBindings reads and clears under the same lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidation: for example, flags of 0x2 become 0x3, and
            // executeBindings still runs its single block once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 local fields, so no field change is ever observed
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means a setViewModel that arrives during
        // binding sets new bits and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so both adapters get the same instance; it may be null.
        com.solrivel.cookieparty.viewmodel.HomeViewModel viewModel = mViewModel;
        // Either bit triggers both calls: a new view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindRefreshListener(this.mboundView0, viewModel);
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindStateLayout(this.mboundView1, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
