/*
 * Keeps a login screen's checkbox and two text views in step with a LoginViewModel. Bits in
 * mDirtyFlags record what has changed: setViewModel, invalidateAll and LiveData change events set
 * bits and request a rebind. executeBindings later reads and clears those bits, then pushes only
 * the affected values into the views. The checkbox shows the value of the view model's
 * isAgreementAgreed LiveData, and its check changes come back through mCallback3 into
 * onCheckChanged. Two reusable click listener holders forward taps on the text views to agreement
 * and policy.
 */
package com.solrivel.cookieparty.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;

/**
 * Implements the callback Listener interface so that mCallback3 can call back into
 * _internalCallbackOnCheckedChanged.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.solrivel.cookieparty.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids are mapped to slots 4 to 7 of the bindings array. Slots 0 to 3 hold the root,
    // the checkbox and the two text views, which the constructor reads as mboundView0 to
    // mboundView3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vv_login, 4);
    sViewsWithIds.put(R.id.btn_mobile_login, 5);
    sViewsWithIds.put(R.id.btn_id_login, 6);
    sViewsWithIds.put(R.id.ll_l, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.CheckBox mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  private OnClickListenerImpl mViewModelAgreementAndroidViewViewOnClickListener;
  /**
   * Both listener holders are created lazily in executeBindings and then reused; each later pass
   * only replaces the view model they hold.
   */
  private OnClickListenerImpl1 mViewModelPolicyAndroidViewViewOnClickListener;
  // listeners
  private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 slots, one for each of the four id-mapped views and the four
    // views read as mboundView0 to mboundView3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields watched: the single isAgreementAgreed LiveData
    // under local field id 0. Bindings 4 to 7 go to the base class's view fields.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.VideoView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each view's tag is cleared once the view has been found, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.solrivel.cookieparty.generated.callback.OnCheckedChangeListener(this, 1);
    // Runs last so the first binding pass starts after every view field has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No setter sets 0x8, and it lies inside both the 0xd and 0xc masks, so a full
        // invalidation reruns every branch of executeBindings, including the one-time listener
        // setup.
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
    // Variable id 1 is the app view model and id 2 the login view model; any other id returns
    // false, so the caller learns the variable does not belong to this layout.
    if (1 == variableId) {
      setAppViewModel((com.solrivel.cookieparty.event.AppViewModel) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.solrivel.cookieparty.viewmodel.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAppViewModel(@Nullable com.solrivel.cookieparty.event.AppViewModel AppViewModel) {
    // Only stores the value, with no dirty bit, no notification and no rebind; executeBindings
    // does not read mAppViewModel.
    this.mAppViewModel = AppViewModel;
  }

  public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Trace: with flags at 0x4, both 0x4 & 0xd and 0x4 & 0xc are non-zero, so the next pass
        // re-reads the LiveData and rebuilds the click listeners. Because 0x4 & 0x8 is zero, the
        // checkbox listener is not set again.
        mDirtyFlags |= 0x4L;
    }
    // Property id 2 is the same id that setVariable uses for this view model.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData that executeBindings registers through
    // updateLiveDataRegistration(0, ...).
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsAgreementAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsAgreementAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreementAgreed, int fieldId) {
    // fieldId 0 means the LiveData value changed. Bit 0x1 lies inside 0xd but not 0xc, so only the
    // checkbox state is refreshed. Returning true tells the base class to schedule a rebind.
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
    synchronized(this) {
      // Reading and clearing the flags under the lock means a change that arrives while binding
      // runs sets fresh bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreementAgreed = null;
    OnClickListenerImpl viewModelAgreementAndroidViewViewOnClickListenerSetValueViewModelAndroidViewViewOnClickListener = null;
    boolean viewModelIsAgreementAgreedGetValue = false;
    OnClickListenerImpl1 viewModelPolicyAndroidViewViewOnClickListenerSetValueViewModelAndroidViewViewOnClickListener = null;
    com.solrivel.cookieparty.viewmodel.LoginViewModel viewModel = mViewModel;

    // 0xd covers the LiveData bit, the view model bit and the full invalidation bit.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.isAgreementAgreed
          viewModelIsAgreementAgreed = viewModel.isAgreementAgreed();
        }
        // Called even when the view model is null, so the LiveData observed before is unregistered
        // rather than left observed.
        updateLiveDataRegistration(0, viewModelIsAgreementAgreed);


        // safeUnbox turns a null Boolean into false, so an empty LiveData or a missing view model
        // leaves the checkbox unchecked.
        if (viewModelIsAgreementAgreed != null) {
          // read viewModel::isAgreementAgreed.getValue()
          viewModelIsAgreementAgreedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreementAgreed.getValue());
        }
    }
    // 0xc covers the view model bit and the full invalidation bit. When the view model is null,
    // both listener locals stay null and the text views below lose their click handlers.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read (viewModel)::agreement
          viewModelAgreementAndroidViewViewOnClickListenerSetValueViewModelAndroidViewViewOnClickListener = (((mViewModelAgreementAndroidViewViewOnClickListener == null) ? (mViewModelAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAgreementAndroidViewViewOnClickListener).setValue(viewModel));
          // read (viewModel)::policy
          viewModelPolicyAndroidViewViewOnClickListenerSetValueViewModelAndroidViewViewOnClickListener = (((mViewModelPolicyAndroidViewViewOnClickListener == null) ? (mViewModelPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPolicyAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsAgreementAgreedGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only under 0x8, so the checked-change listener is installed only on a full
        // invalidation. No inverse listener is passed, so checking the box does not write back
        // into the LiveData by itself.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback3, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView2.setOnClickListener(viewModelAgreementAndroidViewViewOnClickListenerSetValueViewModelAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(viewModelPolicyAndroidViewViewOnClickListenerSetValueViewModelAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    com.solrivel.cookieparty.viewmodel.LoginViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read once into a local, so a setViewModel call cannot make it null between
    // the check and the call; with no view model the change is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // Forwards the checkbox and its new checked state unchanged.
      viewModel.onCheckChanged(callbackArg_0, callbackArg_1);
    }
  }
  // Listeners
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
    /**
     * Returns null instead of the holder when given null, so the caller ends up attaching no
     * listener.
     */
    public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is the last view model passed to setValue; executeBindings attaches this holder only
      // after a setValue call with a non-null view model.
      this.value.agreement(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
    public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // As in OnClickListenerImpl, this holder is attached only after a setValue call with a
      // non-null view model.
      this.value.policy(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isAgreementAgreed
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
