/*
 * Concrete binding that finds the layout's views in a 14-slot array and records pending work as
 * bits in mDirtyFlags. setViewModel and changes to the model's logo LiveData set bits and request
 * a rebind. executeBindings then copies and clears the flags and updates only the views whose bits
 * are set. The logo value goes to ivNav through bindDrawable. toolbarLogo and
 * tvChildrenFindPassword get listeners that call the model's onLogoClick and forgetPassWord. Bit
 * 0x1 means the logo value changed, 0x2 means the model was replaced, and 0x4 means a full
 * invalidate.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public class ActivityChildrenPasswordBindingImpl extends ActivityChildrenPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array. Slots 0 to 3 are absent because they
    // hold the views this binding writes to, and the constructor clears those views' tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_toolbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tv_children_password, 6);
    sViewsWithIds.put(R.id.tv_children_password_detail, 7);
    sViewsWithIds.put(R.id.ll_password, 8);
    sViewsWithIds.put(R.id.ev_number_one, 9);
    sViewsWithIds.put(R.id.ev_number_two, 10);
    sViewsWithIds.put(R.id.ev_number_three, 11);
    sViewsWithIds.put(R.id.ev_number_four, 12);
    sViewsWithIds.put(R.id.tv_children_forget_password, 13);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mViewModelForgetPassWordAndroidViewViewOnClickListener;

  /**
   * Starting with every bit set means a binding is already pending before invalidateAll narrows
   * the flags.
   */
  private long mDirtyFlags = -1L;

  public ActivityChildrenPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 14 is the highest slot, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityChildrenPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 is the single observed LiveData, viewModel.logo, at id 0. The
    // casts follow the slot map, for example slot 12 is ev_number_four and slot 9 is
    // ev_number_one.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (com.solrivel.cookieparty.ui.customView.EditInputView) bindings[12]
        , (com.solrivel.cookieparty.ui.customView.EditInputView) bindings[9]
        , (com.solrivel.cookieparty.ui.customView.EditInputView) bindings[11]
        , (com.solrivel.cookieparty.ui.customView.EditInputView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clearing the tags that mapBindings used to find these views frees the views' tags for other
    // use.
    this.ivNav.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbarLogo.setTag(null);
    this.tvChildrenFindPassword.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views reflect the model once one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is set by no setter or field listener, so it acts only as an "everything" bit that
        // the 0x7 and 0x6 masks both include.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has work that has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2, the viewModel, belongs to this layout. Any other id returns false so the
    // caller knows it was ignored.
    if (2 == variableId) {
      setViewModel((com.solrivel.cookieparty.viewmodel.ChildrenModelModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.ChildrenModelModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls inside both the 0x7 mask, which re-reads the logo, and the 0x6 mask, which
      // rewires the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the slot passed to updateLiveDataRegistration(0, ...) in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
    // Returning true tells the base class to schedule a rebind for this change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    com.solrivel.cookieparty.viewmodel.ChildrenModelModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnLogoClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelForgetPassWordAndroidViewViewOnClickListener = null;

    synchronized(this) {
        // The flags are copied and reset under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
            // read viewModel.logo
            viewModelLogo = viewModel.getLogo();
        }
        // Registering with a null LiveData drops the previous registration, so a replaced or
        // cleared model stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelLogo);


        if (viewModelLogo != null) {
            // read viewModel.logo.getValue()
            viewModelLogoGetValue = ViewDataBinding.safeUnbox(viewModelLogo.getValue());
        }
        // A logo-only change sets just 0x1, which fails the 0x6 test, so the listeners are left as
        // they are and only ivNav is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onLogoClick
                    viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::forgetPassWord
                    viewModelForgetPassWordAndroidViewViewOnClickListener = (((mViewModelForgetPassWordAndroidViewViewOnClickListener == null) ? (mViewModelForgetPassWordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelForgetPassWordAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    // Example: when the model is null, the listener variables stay null, so the setOnClickListener
    // calls clear both click handlers.
    if ((dirtyFlags & 0x7L) != 0) {

        me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, viewModelLogoGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
        this.tvChildrenFindPassword.setOnClickListener(viewModelForgetPassWordAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.ChildrenModelModel value;
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.ChildrenModelModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // instead of this otherwise.
            value.onLogoClick(arg0); 
        }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.ChildrenModelModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.ChildrenModelModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model, as the other listener does.
            value.forgetPassWord(arg0); 
        }
  }
}
