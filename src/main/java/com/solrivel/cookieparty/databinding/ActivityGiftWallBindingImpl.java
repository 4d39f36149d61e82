/*
 * Fills the gift wall view references and keeps the toolbar logo synchronized with a
 * BaseToolbarViewModel. A new model, or a change in its logo or logoEnable LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and refreshes
 * only the affected view properties. Bit 0x1 stands for logo, 0x2 for logoEnable, 0x4 for a new
 * model and 0x8 for a full invalidation.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public class ActivityGiftWallBindingImpl extends ActivityGiftWallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids found by lookup go to slots 3 to 6; slots 0 to 2 (root, toolbarLogo, ivNav) are found
   * through binding tags, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.common_toolbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tab_gift_wall, 5);
    sViewsWithIds.put(R.id.vp_gift_wall, 6);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @Nullable
  private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
  /**
   * All bits set at first, so bindings count as pending before invalidateAll runs; it is only
   * touched while holding the lock on this.
   */
  private long mDirtyFlags = -1L;

  public ActivityGiftWallBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityGiftWallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two watched slots: 0 for the logo LiveData and 1 for logoEnable.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.ivNav.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbarLogo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x8, which matches every mask below, so the next pass
        // refreshes all three bound properties.
        mDirtyFlags = 0x8L;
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
    // Id 2 selects the viewModel variable, matching notifyPropertyChanged(2); other ids return
    // false without changing anything.
    if (2 == variableId) {
      setViewModel((com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result triggers a rebind; only change id 0 on slots 0 and 1 sets a flag.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLogo(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLogoEnable(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together under the lock keeps changes that arrive mid-update as new
      // bits for a later pass.
      mDirtyFlags = 0;
    }
    int viewModelLogoGetValueInt = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
    boolean viewModelLogoEnableGetValueBooleanJavaLangObjectNullViewViewGONEViewVISIBLE = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
    OnClickListenerImpl viewModelOnLogoClickAndroidViewViewOnClickListener = null;
    com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd (logo, model or invalidation). Slot 0 is re-registered against the current
        // model's logo LiveData, or released when there is no model. A null model or null value
        // leaves the int at 0.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.logo
                viewModelLogo = (viewModel != null) ? viewModel.getLogo() : null;
                updateLiveDataRegistration(0, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogo.getValue());
                }
        }
        // Mask 0xc (model or invalidation only). The cached OnClickListenerImpl is re-pointed at
        // the model; without a model the local stays null and the click listener is removed.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read (viewModel::onLogoClick)
                    viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Mask 0xe (logoEnable, model or invalidation); a null model or value gives false, so the
        // frame is hidden.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.logoEnable
                    viewModelLogoEnable = viewModel.getLogoEnable();
                }
                updateLiveDataRegistration(1, viewModelLogoEnable);


                if (viewModelLogoEnable != null) {
                    // read viewModel.logoEnable.getValue()
                    viewModelLogoEnableGetValueBooleanJavaLangObjectNullViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnable.getValue());
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLogoEnableGetValueBooleanJavaLangObjectNullViewViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
    }
    // Example: setViewModel sets 0x4; 0x4 & 0xd, 0x4 & 0xc and 0x4 & 0xe are all 4, so all three
    // properties are rebound for the new model.
    if ((dirtyFlags & 0xdL) != 0) {

        me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, viewModelLogoGetValueInt);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.toolbarLogo.setVisibility(((viewModelLogoEnableGetValueBooleanJavaLangObjectNullViewViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that receives clicks, replaced on every rebind that touches the listener.
     */
    private com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel value;
    public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel value
    ) {
        this.value = value;
        // For a null model this returns null, so no listener is installed.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Hands the clicked view to the model's onLogoClick.
        value.onLogoClick(arg0); 
    }
  }
}
