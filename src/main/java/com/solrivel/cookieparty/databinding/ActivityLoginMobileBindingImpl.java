/*
 * Binds a login layout to a LoginViewModel. The constructor takes the views out of the mapped
 * bindings array, stores them and marks everything dirty. A new view model, or a change in one of
 * four observed LiveData values, sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * then takes and clears the flags, reads only the values whose bits are set, and pushes them into
 * the views. Click listeners are reusable holders that forward to the current view model, and
 * checkbox changes go through _internalCallbackOnCheckedChanged; mDirtyFlags is shared state
 * guarded by synchronized(this).
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivel.cookieparty.R;

public class ActivityLoginMobileBindingImpl extends ActivityLoginMobileBinding implements com.solrivel.cookieparty.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given index of the bindings array
        // built by mapBindings, so indices 8 to 13 hold them; indices 0 to 7 are the views cast
        // and stored in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
        sViewsWithIds.put(R.id.et_mobile, 12);
        sViewsWithIds.put(R.id.btn_get_sms_code, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @Nullable
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // listeners
    private OnClickListenerImpl mViewModelPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAgreementAndroidViewViewOnClickListener;
    /**
     * Listener holders are created once and reused on later binding passes, with only their target
     * view model swapped.
     */
    private OnClickListenerImpl3 mViewModelOnMenuClickAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): viewModel.logo
        flag 1 (0x2L): viewModel.isAgreementAgreed
        flag 2 (0x4L): viewModel.menu
        flag 3 (0x8L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering indices 0 to 13 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed-field slots, matching the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // The tags used to locate these views while mapping are cleared once the views are taken.
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.solrivel.cookieparty.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets 0x40, and every mask tested in executeBindings contains 0x40, so the first pass
        // binds every view, including the one-time checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone already selects every branch, so other
                // pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now; several changes before that pass
        // are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether from invalidateAll, a new view model or a LiveData
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes an AppViewModel and id 2 a LoginViewModel; any other id returns false so the
        // caller knows this layout has no such variable.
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
        this.mAppViewModel = AppViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings except the 0x40-only one contains 0x20, so a new model
            // rereads all values, moves the LiveData observers and rebinds the click listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 2, the same id that setVariable maps to
        // the view model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 logo, 1
        // isAgreementAgreed, 2 menu, 3 title. A true result means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAgreementAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the logo bit 0x1 and asks for a rebind; any other id is ignored. The
     * three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLogoGetValue = 0;
        com.solrivel.cookieparty.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelMenuGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        OnClickListenerImpl1 viewModelFinishAndroidViewViewOnClickListener = null;
        boolean viewModelIsAgreementAgreedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreementAgreed1 = null;
        OnClickListenerImpl2 viewModelAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnMenuClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelPolicyAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMenu = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x6f is the union of all flag bits, so the read phase runs whenever any flag is pending.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a new logo value gives dirtyFlags 0x1; 0x1 & 0x61 is nonzero, so only this
            // read and the ivNav update below run, and the other branches are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.logo : null
                    viewModelLogo = ((viewModel != null) ? viewModel.getLogo() : null);

                    // Moves slot 0's observer to the current LiveData, stopping observation of the
                    // previous one; a null value leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelLogo);


                    // read ViewModel.logo.getValue()
                    viewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLogo != null) ? viewModelLogo.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.isAgreementAgreed : null
                    viewModelIsAgreementAgreed1 = ((viewModel != null) ? viewModel.isAgreementAgreed() : null);

                    updateLiveDataRegistration(1, viewModelIsAgreementAgreed1);


                    // read viewModel.isAgreementAgreed.getValue()
                    viewModelIsAgreementAgreedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsAgreementAgreed1 != null) ? viewModelIsAgreementAgreed1.getValue() : null);
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // With a null model the four local listeners stay null, and the views below
                    // get null click listeners.
                    if (viewModel != null) {
                        // read viewModel::policy
                        viewModelPolicyAndroidViewViewOnClickListener = (((mViewModelPolicyAndroidViewViewOnClickListener == null) ? (mViewModelPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPolicyAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::finish
                        viewModelFinishAndroidViewViewOnClickListener = (((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::agreement
                        viewModelAgreementAndroidViewViewOnClickListener = (((mViewModelAgreementAndroidViewViewOnClickListener == null) ? (mViewModelAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAgreementAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onMenuClick
                        viewModelOnMenuClickAndroidViewViewOnClickListener = (((mViewModelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.menu : null
                    viewModelMenu = ((viewModel != null) ? viewModel.getMenu() : null);

                    updateLiveDataRegistration(2, viewModelMenu);


                    // read ViewModel.menu.getValue()
                    viewModelMenuGetValue = ((viewModelMenu != null) ? viewModelMenu.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel != null) ? viewModel.getTitle() : null);

                    updateLiveDataRegistration(3, viewModelTitle);


                    // read ViewModel.title.getValue()
                    viewModelTitleGetValue = ((viewModelTitle != null) ? viewModelTitle.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on a logo change, a new model or full invalidation; the value is 0 when the
            // model or logo is absent.
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, viewModelLogoGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsAgreementAgreedGetValue);
        }
        // Only invalidateAll sets 0x40, so the checkbox listener is attached once and stays when
        // the model changes. With a null inverse listener, checkbox changes reach the model only
        // through mCallback1.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        // Reached only for a new view model or full invalidation, since listeners depend on
        // nothing else.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView6.setOnClickListener(viewModelAgreementAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelPolicyAndroidViewViewOnClickListener);
            this.toolbarLogo.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenuGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        /**
         * Returning null for a null model lets the caller clear the view's listener instead of
         * setting a holder whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's policy method; the holder is bound to
            // mboundView7.
            value.policy(arg0); 
        }
    }
    /**
     * Same holder pattern forwarding to finish; bound to toolbarLogo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.finish(arg0); 
        }
    }
    /**
     * Same holder pattern forwarding to agreement; bound to mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.agreement(arg0); 
        }
    }
    /**
     * Same holder pattern forwarding to onMenuClick; bound to toolbarMenu, whose text also comes
     * from the menu LiveData.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.LoginViewModel value;
        public OnClickListenerImpl3 setValue(com.solrivel.cookieparty.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMenuClick(arg0); 
        }
    }
    /**
     * mCallback1 is the only callback, so sourceId is not checked. Reading mViewModel once keeps
     * the null check and the call on the same model, and a null model drops the event.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.solrivel.cookieparty.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the checkbox and its new checked state unchanged to the model.
            viewModel.onCheckChanged(callbackArg_0, callbackArg_1);
        }
    }
}
