/*
 * Builds FragmentRankingChildBinding from a fragment_ranking_child view tree. mapBindings fills a
 * sixteen-slot array. Slot 0 holds the coordinator root, found by its binding tag, and slots 1 to
 * 15 hold views looked up by id. The constructor passes slots 1 to 15 to the parent. Nothing is
 * bound from the view model: setViewModel only stores the field, and executeBindings only clears
 * the dirty flags that invalidateAll set.
 */
package com.solrivel.cookieparty.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;

public class FragmentRankingChildBindingImpl extends FragmentRankingChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in this table's order, but the parent constructor takes the views in
        // field-name order. The table and the constructor call must therefore change together.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.iv_ranking_child_bg, 2);
        sViewsWithIds.put(R.id.iv_ranking_two, 3);
        sViewsWithIds.put(R.id.iv_ranking_one, 4);
        sViewsWithIds.put(R.id.iv_ranking_three, 5);
        sViewsWithIds.put(R.id.tv_ranking_two, 6);
        sViewsWithIds.put(R.id.tv_ranking_one, 7);
        sViewsWithIds.put(R.id.tv_ranking_three, 8);
        sViewsWithIds.put(R.id.iv_ranking_level_two, 9);
        sViewsWithIds.put(R.id.iv_ranking_level_one, 10);
        sViewsWithIds.put(R.id.iv_ranking_level_three, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ranking_bg, 13);
        sViewsWithIds.put(R.id.tv_ranking_title, 14);
        sViewsWithIds.put(R.id.rv_ranking_child, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRankingChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 16 is the highest slot, 15, plus one. A new id at a new slot needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRankingChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Example: ivRankingOne receives slot 4 and ivRankingTwo slot 3, matching the
        // iv_ranking_one and iv_ranking_two entries above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[4]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[5]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's binding tag after it has been collected into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind. The resulting executeBindings pass only
        // clears the flags again.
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
        // Only variable id 2 is accepted. Other ids return false, and a value for id 2 of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.RankingChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RankingChildViewModel ViewModel) {
        // Stores the field only, with no dirty bit and no rebind, so no view is updated by a new
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
