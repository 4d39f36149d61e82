/*
 * Concrete binding for fragment_follow_fans that maps the inflated view tree into numbered slots
 * and pushes view-model listeners onto the views. The constructor collects five slots through
 * mapBindings and then calls invalidateAll. Both setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, and if either bit is set it hands the view model to three binding adapters. Variable id 2
 * is the only one that setVariable accepts.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public class FragmentFollowFansBindingImpl extends FragmentFollowFansBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no binding expressions: mapBindings puts tv_title in slot 3 and
    // rv_list in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
  }
  // views
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
  @NonNull
  private final com.lxj.statelayout.StateLayout mboundView2;

  public FragmentFollowFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array, which is the highest slot index 4 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFollowFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      );
    // Clears the tags that mapBindings read to find these views, once the views have been
    // captured.
    this.etSearch.setTag(null);
    this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.lxj.statelayout.StateLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so the first executeBindings runs the listener block even before any view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but the 0x3 mask in executeBindings treats either bit
        // alike, so nothing pending is lost.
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
    // Any id other than 2 returns false and changes nothing; a value of the wrong type throws
    // ClassCastException at the cast.
    if (2 == variableId) {
      setViewModel((com.solrivel.cookieparty.viewmodel.FollowFansViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.FollowFansViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 2 are notified first, then a rebind is scheduled; flag 0x1 makes sure
    // the listener block runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so field changes never mark
    // the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setViewModel that lands during this
    // pass sets a fresh bit and is picked up by the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.solrivel.cookieparty.viewmodel.FollowFansViewModel viewModel = mViewModel;
        // Example: after setViewModel only, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all
        // three adapters run. With a null view model, the search field gets a null listener and
        // the other two adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindOnEditorActionListener(this.etSearch, (((viewModel != null) ? viewModel.getEditorActionListener() : null)));
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindRefreshListener(this.mboundView0, (com.solrivel.cookieparty.viewmodel.FollowFansViewModel) viewModel);
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindStateLayout(this.mboundView2, (com.solrivel.cookieparty.viewmodel.FollowFansViewModel) viewModel);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
