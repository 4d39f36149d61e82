/*
 * Connects the views of the account-and-password login layout to a LoginViewModel through Android
 * data binding. The constructor maps the inflated view tree into fixed slots, hands them to the
 * parent binding and requests a first full bind. After that, setters and LiveData changes set bits
 * in a shared dirty mask, and executeBindings takes and clears that mask and updates only the
 * views whose bits are set. Five LiveData values are observed through numbered slots 0 to 4: logo,
 * agreement flag, menu text, title and logo visibility. Click listeners and the agreement checkbox
 * forward their events to view-model methods, and every access to the mask happens under the
 * binding's own lock.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

/**
 * Implements the generated checked-change Listener so that the checkbox callback created in the
 * constructor dispatches back into _internalCallbackOnCheckedChanged with its source id.
 */
public class ActivityLoginIdBindingImpl extends ActivityLoginIdBinding implements com.solrivel.cookieparty.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views that carry no binding expression are found by id and stored at fixed indexes 9 to
        // 15. Indexes 0 to 8 are filled from the views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_login_with_account_password, 11);
        sViewsWithIds.put(R.id.et_mobile, 12);
        sViewsWithIds.put(R.id.et_pwd, 13);
        sViewsWithIds.put(R.id.btn_login, 14);
        sViewsWithIds.put(R.id.tv_sms_login, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelForgetPassWordAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnMenuClickAndroidViewViewOnClickListener;
    /**
     * Built once in the constructor and never replaced, so it only needs installing on a full
     * rebind.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityLoginIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, so valid slots are 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, and it matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags once the views are mapped stops later lookups from treating them as
        // unbound binding tags.
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        this.tvFindPwd.setTag(null);
        // Links the root view to this binding so that a later bind() on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.solrivel.cookieparty.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x80 is part of every group mask tested in
                // executeBindings, so this one bit re-runs every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, which means executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the generated variable ids for appViewModel and viewModel. Any other id
        // returns false so the caller knows this layout has no such variable.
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

    @Override
    public void setAppViewModel(@Nullable com.solrivel.cookieparty.event.AppViewModel AppViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view is
        // updated from this value here.
        this.mAppViewModel = AppViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model group mask, so a new view model re-reads all five
            // LiveData values and rebuilds the click listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable id 2 changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case maps
        // one slot to its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAgreementAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the bit. Any other
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreementAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreementAgreed, int fieldId) {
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
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLogoGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMenu = null;
        com.solrivel.cookieparty.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelMenuGetValue = null;
        boolean viewModelIsAgreementAgreedBoolean = false;
        int viewModelLogoEnableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreementAgreed = null;
        OnClickListenerImpl viewModelForgetPassWordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnMenuClickAndroidViewViewOnClickListener = null;
        boolean viewModelLogoEnableBoolean = false;

        // 0xdf covers every read group. If nothing relevant is dirty, all reads are skipped and
        // the defaults declared above stay unused.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each group mask is its own bit plus 0x40 and 0x80. For example, a title change sets
            // 0x8: 0x8 & 0xc1 is 0, so the logo is not read again, while 0x8 & 0xc8 is not 0, so
            // the title is.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
                    // The registration runs even when the LiveData is null, which drops the
                    // observer on any previous view model's LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelLogo);


                    // safeUnbox turns a null value into 0, so the drawable binding below always
                    // receives an int.
                    if (viewModelLogo != null) {
                        // read viewModel.logo.getValue()
                        viewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogo.getValue());
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {



                    // Cached listener objects are reused and pointed at the current view model.
                    // When the view model is null these stay null, and null listeners are set on
                    // the views below.
                    if (viewModel != null) {
                        // read (viewModel::forgetPassWord)
                        viewModelForgetPassWordAndroidViewViewOnClickListener = (((mViewModelForgetPassWordAndroidViewViewOnClickListener == null) ? (mViewModelForgetPassWordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelForgetPassWordAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel::policy)
                        viewModelPolicyAndroidViewViewOnClickListener = (((mViewModelPolicyAndroidViewViewOnClickListener == null) ? (mViewModelPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPolicyAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel::finish)
                        viewModelFinishAndroidViewViewOnClickListener = (((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel::agreement)
                        viewModelAgreementAndroidViewViewOnClickListener = (((mViewModelAgreementAndroidViewViewOnClickListener == null) ? (mViewModelAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelAgreementAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel::onMenuClick)
                        viewModelOnMenuClickAndroidViewViewOnClickListener = (((mViewModelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreementAgreed
                        viewModelIsAgreementAgreed = viewModel.isAgreementAgreed();
                    }
                    // A null Boolean unboxes to false, so the checkbox shows unchecked until the
                    // view model supplies a value.
                    updateLiveDataRegistration(1, viewModelIsAgreementAgreed);


                    if (viewModelIsAgreementAgreed != null) {
                        // read viewModel.isAgreementAgreed.getValue()
                        viewModelIsAgreementAgreedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreementAgreed.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    }
                    updateLiveDataRegistration(2, viewModelMenu);


                    // Strings are passed through unchanged, so a null menu or title value reaches
                    // setText as null.
                    if (viewModelMenu != null) {
                        // read viewModel.menu.getValue()
                        viewModelMenuGetValue = viewModelMenu.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Visibility uses GONE rather than INVISIBLE, so the toolbar logo takes no layout
            // space when logoEnable is false or null.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.logoEnable
                        viewModelLogoEnable = viewModel.getLogoEnable();
                    }
                    updateLiveDataRegistration(4, viewModelLogoEnable);


                    if (viewModelLogoEnable != null) {
                        // read viewModel.logoEnable.getValue()
                        viewModelLogoEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnable.getValue());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLogoEnableBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.logoEnable ? View.VISIBLE : View.GONE
                    viewModelLogoEnableViewVISIBLEViewGONE = ((viewModelLogoEnableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values have been read, and each write is guarded by the
        // same mask as its read.
        if ((dirtyFlags & 0xc1L) != 0) {

            BaseBindKt.bindDrawable(this.ivNav, viewModelLogoGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelIsAgreementAgreedBoolean);
        }
        // Only bit 0x80 installs the checkbox listener, because mCallback2 never changes between
        // view models.
        if ((dirtyFlags & 0x80L) != 0) {

            // The inverse listener is null, so binding itself never writes the checkbox state back
            // into isAgreementAgreed. Any such update has to come from onCheckChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        // All five click targets are updated together, so a null view model clears them all at
        // once.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView7.setOnClickListener(viewModelAgreementAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelPolicyAndroidViewViewOnClickListener);
            this.toolbarLogo.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener);
            this.tvFindPwd.setOnClickListener(viewModelForgetPassWordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.toolbarLogo.setVisibility(viewModelLogoEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenuGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.solrivel.cookieparty.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at the moment the box is checked, not at bind time. If it is
        // null, the check is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCheckChanged(callbackArg_0, callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model this listener forwards to, and it is replaced on each rebind.
         */
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a listener that would dereference null in
            // onClick is never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls straight through with the clicked view and no null check; setValue's null
            // return is what keeps a null value from being attached.
            value.forgetPassWord(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            // Same pattern as above: a null view model leaves the policy text without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.policy(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            // Same null rule; this listener forwards toolbar logo clicks to finish.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.finish(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl3 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            // Same null rule; this listener forwards agreement-link clicks to the view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.agreement(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl4 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            // Same null rule; this listener forwards toolbar menu clicks to onMenuClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMenuClick(arg0); 
        }
    }
}
