/*
 * Concrete binding for fragment_gift_wall that maps three views into slots but pushes no values
 * onto them. setViewModel only stores the reference, without setting a dirty bit or requesting a
 * rebind, and executeBindings only resets mDirtyFlags. The constructor and invalidateAll still
 * schedule a rebind, but that pass just clears the flags.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.GiftWallViewModel;

public class FragmentGiftWallBindingImpl extends FragmentGiftWallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds tv_gift_wall_light and slot 2 holds rv_gift_wall; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_gift_wall_light, 1);
    sViewsWithIds.put(R.id.rv_gift_wall, 2);
  }

  public FragmentGiftWallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length covering slot indices 0 through 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGiftWallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.lxj.statelayout.StateLayout) bindings[0]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      );
    this.stateLayout.setTag(null);
    setRootTag(root);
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
    // Only id 2 is accepted; any other id returns false and leaves the stored view model
    // untouched.
    if (2 == variableId) {
      setViewModel((com.solrivel.cookieparty.viewmodel.GiftWallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GiftWallViewModel ViewModel) {
    // getViewModel sees the new value at once, but no view changes, because no flag or rebind
    // follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flags is the whole pass, and afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
