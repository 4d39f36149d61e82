/*
 * Binds the search layout to a SearchViewModel: it shows or hides tvEmpty from the isEmpty
 * LiveData, installs the view model's editor action listener on etSearch, and wires two click
 * handlers. Changes only set bits in mDirtyFlags under a lock, and executeBindings later applies
 * the views whose bits are set. Bit 0x1 is an isEmpty change, 0x2 a new view model and 0x4 a full
 * refresh.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

/**
 * 搜索页面布局
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * No included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found only by id to binding slots 5 to 16; slots 0 to 4 are views with
     * bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.iv_clearall, 6);
        sViewsWithIds.put(R.id.tv_search_history, 7);
        sViewsWithIds.put(R.id.tags_view, 8);
        sViewsWithIds.put(R.id.state_layout, 9);
        sViewsWithIds.put(R.id.tv_search_user, 10);
        sViewsWithIds.put(R.id.rv_search_user, 11);
        sViewsWithIds.put(R.id.tv_search_room, 12);
        sViewsWithIds.put(R.id.rv_search_room, 13);
        sViewsWithIds.put(R.id.tv_search_recommend, 14);
        sViewsWithIds.put(R.id.rv_search_recommend, 15);
        sViewsWithIds.put(R.id.rv_search_his, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 0 is the root scroll view; slot 2 is the image whose click calls clear.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelRecentEnterRoomKotlinFunction;
    /**
     * The listener holders are created on the first bind that has a view model, then reused with
     * the view model swapped in.
     */
    private OnClickListenerImpl1 mViewModelClearKotlinFunction;

    /**
     * Fills 17 slots, indexes 0 to 16, from the view tags and sViewsWithIds.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, 0, used for isEmpty.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lxj.statelayout.StateLayout) bindings[9]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSearchHis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is inside both masks used in executeBindings, 0x7 and 0x6, so a full refresh
     * reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 2 is handled; any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads isEmpty and rebuilds the listeners on the next pass; a null view model
     * leaves tvEmpty GONE and the listeners cleared.
     */
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is isEmpty; returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which matches only the visibility mask 0x7, so the listeners are not rebuilt.
     */
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so changes made during the pass start a new
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmpty = null;
        com.solrivel.cookieparty.viewmodel.SearchViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelRecentEnterRoomKotlinFunction = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        int tvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyInt8Int0 = 0;
        OnClickListenerImpl1 viewModelClearKotlinFunction = null;
        android.widget.TextView.OnEditorActionListener viewModelEditorActionListener = null;

        // Any of the three bits re-reads isEmpty, because visibility depends on both the view
        // model and its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the value is
                // null.
                updateLiveDataRegistration(0, viewModelIsEmpty);


                // safeUnbox turns a null value into false, so a missing or unset value gives GONE
                // and only true gives VISIBLE.
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                tvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyInt8Int0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue))? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Tested with 0x6 only: an isEmpty change at 0x1 gives 0x1 & 0x6 = 0, so the listeners
        // stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onRecentEnterRoomCLick
                    viewModelRecentEnterRoomKotlinFunction = (((mViewModelRecentEnterRoomKotlinFunction == null) ? (mViewModelRecentEnterRoomKotlinFunction = new OnClickListenerImpl()) : mViewModelRecentEnterRoomKotlinFunction).setValue(viewModel));
                    // read viewModel.editorActionListener
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                    // read viewModel::clear
                    viewModelClearKotlinFunction = (((mViewModelClearKotlinFunction == null) ? (mViewModelClearKotlinFunction = new OnClickListenerImpl1()) : mViewModelClearKotlinFunction).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvEmpty.setVisibility(tvEmptyAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyInt8Int0);
        }
        // The editor action listener is the view model's own object, or null when there is no view
        // model.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            me.hgj.jetpackmvvm.ext.BaseBindKt.bindOnEditorActionListener(this.etSearch, viewModelEditorActionListener);
            // The image in slot 2 calls clear, and tvSearchHis calls onRecentEnterRoomCLick.
            this.mboundView2.setOnClickListener(viewModelClearKotlinFunction);
            this.tvSearchHis.setOnClickListener(viewModelRecentEnterRoomKotlinFunction);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick forwards to.
         */
        private com.solrivel.cookieparty.viewmodel.SearchViewModel value;
        /**
         * Returns null for a null view model, so no click listener gets installed.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.SearchViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null here, because the holder is installed only after a non-null
            // setValue.
            this.value.onRecentEnterRoomCLick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, forwarding to clear.
         */
        private com.solrivel.cookieparty.viewmodel.SearchViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.SearchViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clear(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
