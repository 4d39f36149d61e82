/*
 * Concrete binding for activity_collect. It watches three LiveData on CollectViewModel, logo,
 * logoEnable and menu, as local fields 0 to 2. These feed ivNav's drawable, toolbarLogo's
 * visibility and toolbarMenu's text. The model's finish and onMenuClick become the click listeners
 * on toolbarLogo and toolbarMenu, and the model itself is handed to a StateLayout through
 * bindStateLayout. The bits are 0x1 for logo, 0x2 for logoEnable, 0x4 for menu, 0x8 for a replaced
 * model and 0x10 for invalidateAll. Each section of executeBindings tests its own bit plus 0x18,
 * so a new model or a full invalidate refreshes every section.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 4 are absent here because they hold the views this binding writes to: the root
    // layout, toolbarLogo, ivNav, toolbarMenu and the StateLayout in slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_toolbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.rv_collect, 7);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final com.lxj.statelayout.StateLayout mboundView4;
  private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelOnMenuClickAndroidViewViewOnClickListener;

  /**
   * All bits start set, so a binding is pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 8 is the highest slot, 7, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 matches the three observed LiveData. Slot 7 is rv_collect and slot
    // 5 is common_toolbar.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.ivNav.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.lxj.statelayout.StateLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.toolbarLogo.setTag(null);
    this.toolbarMenu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is set by no field listener or setter, which makes it the "refresh all" bit
        // contained in every mask below.
        mDirtyFlags = 0x10L;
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
    // Variable id 2 is the view model. Any other id returns false, meaning this layout has no such
    // variable.
    if (2 == variableId) {
      setViewModel((com.solrivel.cookieparty.viewmodel.CollectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.CollectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 sits in every section mask (0x19, 0x1a, 0x18 and 0x1c), so replacing the model
      // re-reads all three LiveData and rewires the listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number equals the id that updateLiveDataRegistration used for that LiveData in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLogoEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMenu(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelLogoGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
    int viewModelLogoEnableViewVISIBLEViewGONE = 0;
    com.solrivel.cookieparty.viewmodel.CollectViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
    android.view.View.OnClickListener viewModelFinishAndroidViewViewOnClickListener = null;
    java.lang.String viewModelMenuGetValue = null;
    android.view.View.OnClickListener viewModelOnMenuClickAndroidViewViewOnClickListener = null;
    java.lang.Boolean viewModelLogoEnableGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMenu = null;
    boolean viewModelLogoEnableViewModelLogoEnableGetValueInt0 = false;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are snapshotted and cleared under the lock, so changes made during binding
        // schedule another pass instead of being lost.
        mDirtyFlags = 0;
    }
    // 0x1f covers all five bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines logo (0x1) with model and full refresh (0x18). For example, a menu-only
        // change (0x4) skips this read, and the matching 0x19 test below also skips ivNav.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Registering a null LiveData drops any earlier registration, so the old model's
                // logo stops causing rebinds.
                updateLiveDataRegistration(0, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogo.getValue());
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.logoEnable
                    viewModelLogoEnable = viewModel.getLogoEnable();
                }
                updateLiveDataRegistration(1, viewModelLogoEnable);


                if (viewModelLogoEnable != null) {
                    // read viewModel.logoEnable.getValue()
                    viewModelLogoEnableGetValue = viewModelLogoEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoEnable.getValue())
                viewModelLogoEnableViewModelLogoEnableGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnableGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelLogoEnableViewModelLogoEnableGetValueInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoEnable.getValue()) ? View.VISIBLE : View.GONE
                viewModelLogoEnableViewVISIBLEViewGONE = ((viewModelLogoEnableViewModelLogoEnableGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are rebuilt only when the model changes or everything is invalidated, because
        // LiveData changes do not affect which methods they call.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel::finish
                    viewModelFinishAndroidViewViewOnClickListener = (((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onMenuClick
                    viewModelOnMenuClickAndroidViewViewOnClickListener = (((mViewModelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.menu
                    viewModelMenu = viewModel.getMenu();
                }
                // The registration is kept even when viewModelMenu is null, so a later model's
                // menu LiveData replaces the old one cleanly.
                updateLiveDataRegistration(2, viewModelMenu);


                if (viewModelMenu != null) {
                    // read viewModel.menu.getValue()
                    viewModelMenuGetValue = viewModelMenu.getValue();
                }
        }
    }
    // ivNav is redrawn only when the logo value or the model changed, or on a full refresh.
    if ((dirtyFlags & 0x19L) != 0) {

        me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, viewModelLogoGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The StateLayout receives the model itself, so it is refreshed only on a model change or
        // a full refresh.
        me.hgj.jetpackmvvm.ext.BaseBindKt.bindStateLayout(this.mboundView4, viewModel);
        this.toolbarLogo.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
        this.toolbarMenu.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // toolbarLogo both keeps the finish listener and has its visibility driven by logoEnable.
        // The two are set under different masks, so either can change alone.
        this.toolbarLogo.setVisibility(viewModelLogoEnableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // TextViewBindingAdapter.setText compares the new text with the current text first, so an
        // unchanged menu string does not reset the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenuGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.CollectViewModel value;
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.CollectViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here, because setValue hands out this listener only after
            // receiving a model.
            value.finish(arg0); 
        }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.CollectViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.CollectViewModel value) {
            this.value = value;
            // Returns null for a null model so that no listener is installed on toolbarMenu.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMenuClick(arg0); 
        }
  }
}
