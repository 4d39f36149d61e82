/*
 * Binds a RealAuthViewModel to the real-auth screen. Six LiveData fields drive text, visibility,
 * enabled state and an image, and three click stubs send button and toolbar clicks back to the
 * view model. setViewModel, invalidateAll and onFieldChange OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose mask they hit. Bits 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 is a new
 * view model and 0x80 is a full invalidation. Two text watchers write typed text back into id and
 * name, making those fields two-way.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class ActivityRealAuthBindingImpl extends ActivityRealAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get the slots after the bound ones, 8 to 10,
        // which is why mapBindings is asked for 11 slots and the constructor reads bindings[8] to
        // bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_login_with_account_password, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 authClickListener;
    private OnClickListenerImpl2 menuClickListener;
    private OnClickListenerImpl logoClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIdTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etId and copies the text into viewModel.id. If the view
        // model or its id LiveData is null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.id.getValue()
            //         is viewModel.id.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            // localize variables for thread safety
            // viewModel.id
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solrivel.cookieparty.viewmodel.RealAuthViewModel viewModel = mViewModel;
            // viewModel.id != null
            boolean viewModelIdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelId = viewModel.getId();

                viewModelIdJavaLangObjectNull = (viewModelId) != (null);
                if (viewModelIdJavaLangObjectNull) {




                    // Setting the LiveData fires onChangeViewModelId, which sets bit 0x2 and leads
                    // back to setText on etId, so the text makes a round trip to the view.
                    viewModelId.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip as the id watcher, but for etName and viewModel.name, which comes back
     * through bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.solrivel.cookieparty.viewmodel.RealAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityRealAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the total slot count, covering indices 0 to 10 that the private constructor
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityRealAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per LiveData that onFieldChange handles as
        // cases 0 to 5.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[10]
        );
        // Clears the layout tags that mapBindings used to find each bound view, so later code that
        // reads view tags does not see them.
        this.btnLogin.setTag(null);
        this.etId.setTag(null);
        this.etName.setTag(null);
        this.ivNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lxj.statelayout.StateLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces the all-ones starting value. Every section
            // mask in executeBindings contains 0x80, so this one bit makes every section run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after a pass began, counts as pending. There are no
            // included layouts to ask as well, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; returning false for any other id tells
        // the caller this binding has no such variable.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.RealAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RealAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model reloads all six fields and rebuilds
            // the click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so the case numbers must match those slots, for example slot 3 for menu.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMenu, int fieldId) {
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
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdGetValue = null;
        boolean viewModelIsRealJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReal = null;
        int viewModelLogoEnableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelId = null;
        android.view.View.OnClickListener authClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMenuGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        com.solrivel.cookieparty.viewmodel.RealAuthViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMenu = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
        int viewModelIsRealViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsRealGetValue = null;
        java.lang.Boolean viewModelLogoEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnable = false;
        int viewModelLogoGetValue = 0;
        android.view.View.OnClickListener menuClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener logoClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReal = false;


        // 0xff covers all eight meaningful bits; if none are set, no value is read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so the logo is re-read on a full invalidation, a new view
            // model, or a change to the logo LiveData only.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.logo
                    viewModelLogo = null;
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Points observer slot 0 at the current logo LiveData, or at null when there is no
                // view model. A replaced view model's old LiveData therefore no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelLogo);


                // safeUnbox turns a null Integer into 0, so bindDrawable receives 0 when the logo
                // is unset.
                if (viewModelLogo != null) {
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.logo.getValue())
                    viewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogo.getValue());
                }
            }
            // Unlike the other sections, viewModelId is not reset here, but it already starts as
            // null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                updateLiveDataRegistration(1, viewModelId);


                if (viewModelId != null) {
                    // read viewModel.id.getValue()
                    viewModelIdGetValue = viewModelId.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.isReal
                    viewModelIsReal = null;
                if (viewModel != null) {
                    // read viewModel.isReal
                    viewModelIsReal = viewModel.isReal();
                }
                // Slot 2 must match case 2 in onFieldChange, or a change to isReal would dirty the
                // wrong bit.
                updateLiveDataRegistration(2, viewModelIsReal);


                if (viewModelIsReal != null) {
                    // read viewModel.isReal.getValue()
                    viewModelIsRealGetValue = viewModelIsReal.getValue();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isReal.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReal = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRealGetValue);
                // Bits 0x800 and 0x400 are set only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0xc4L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsReal) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // The value is inverted. If isReal is true, the button is GONE and both edit texts
                // are disabled. If isReal is false or null (safeUnbox gives false), the button is
                // VISIBLE and the fields are enabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReal = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsReal;
                // read android.databinding.ViewDataBinding.safeUnbox(!android.databinding.ViewDataBinding.safeUnbox(viewModel.isReal.getValue()))
                viewModelIsRealJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReal);
                // read !android.databinding.ViewDataBinding.safeUnbox(viewModel.isReal.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsRealViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReal)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Listener stubs are created once and reused. setValue only swaps the view model they
            // call into.
            if ((dirtyFlags & 0xc0L) != 0) {



                        // With no view model the three listener locals stay null, so the
                        // setOnClickListener calls below remove any earlier click handling.
                        if (viewModel != null) {
                            // read viewModel::onLogoClick
                        logoClickAndroidViewViewOnClickListener = (((logoClickListener == null) ? (logoClickListener = new OnClickListenerImpl()) : logoClickListener).setValue(viewModel));
                        // read viewModel::auth
                        authClickAndroidViewViewOnClickListener = (((authClickListener == null) ? (authClickListener = new OnClickListenerImpl1()) : authClickListener).setValue(viewModel));
                        // read viewModel::onMenuClick
                        menuClickAndroidViewViewOnClickListener = (((menuClickListener == null) ? (menuClickListener = new OnClickListenerImpl2()) : menuClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.menu
                    viewModelMenu = null;
                if (viewModel != null) {
                    // read viewModel.menu
                    viewModelMenu = viewModel.getMenu();
                }
                updateLiveDataRegistration(3, viewModelMenu);


                if (viewModelMenu != null) {
                    // read viewModel.menu.getValue()
                    viewModelMenuGetValue = viewModelMenu.getValue();
                }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, which limits this section to the logoEnable slot.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.logoEnable
                    viewModelLogoEnable = null;
                if (viewModel != null) {
                    // read viewModel.logoEnable
                    viewModelLogoEnable = viewModel.getLogoEnable();
                }
                updateLiveDataRegistration(4, viewModelLogoEnable);


                if (viewModelLogoEnable != null) {
                    // read viewModel.logoEnable.getValue()
                    viewModelLogoEnableGetValue = viewModelLogoEnable.getValue();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.logoEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnableGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.logoEnable.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnable = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnable);
                // A null logoEnable unboxes to false, so the toolbar logo is GONE unless the value
                // is explicitly true.
                viewModelLogoEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, which limits this section to the name slot.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.name
                    viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(authClickAndroidViewViewOnClickListener);
            // bindStateLayout is given the whole view model, so it runs only when the view model
            // changes or on a full invalidation, not on any single LiveData change.
            BaseBindKt.bindStateLayout(this.mboundView4, viewModel);
            this.toolbarLogo.setOnClickListener(logoClickAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(menuClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.btnLogin.setVisibility(viewModelIsRealViewVISIBLEViewGONE);
            // Both edit texts share the inverted isReal value, so they are enabled or disabled
            // together.
            this.etId.setEnabled(viewModelIsRealJavaLangBooleanFalse);
            this.etName.setEnabled(viewModelIsRealJavaLangBooleanFalse);
        }
        // The adapter's setText does nothing when the view already shows the same text, so text
        // that came from the watcher does not loop back or reset the cursor.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, viewModelIdGetValue);
        }
        // Watchers are attached only on a full invalidation. They read mViewModel each time they
        // fire, so they follow a replaced view model without being attached again.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (null), (null), (null), etIdTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (null), (null), (null), etNameTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        // The image is bound from the unboxed int, so an unset logo passes 0 to bindDrawable.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            BaseBindKt.bindDrawable(this.ivNav, viewModelLogoGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.toolbarLogo.setVisibility(viewModelLogoEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenuGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick calls; it is set through setValue on every pass that
         * rebuilds listeners.
         */
        private com.solrivel.cookieparty.viewmodel.RealAuthViewModel value;
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.RealAuthViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the binding installs no listener instead of
            // one that would call a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; this relies on setValue having returned this, which happens only
            // for a non-null value.
            this.value.onLogoClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.RealAuthViewModel value;
        /**
         * Same contract as the logo stub: null in gives null out, so the login button loses its
         * listener.
         */
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.RealAuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards login-button clicks to auth on the view model last passed to setValue.
            this.value.auth(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.RealAuthViewModel value;
        /**
         * Same contract as the other stubs, for the toolbar menu.
         */
        public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.RealAuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards toolbar-menu clicks to onMenuClick on the view model last passed to
            // setValue.
            this.value.onMenuClick(arg0);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x80 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The StateLayout is bound only through bindStateLayout, under the 0xc0 mask.
     */
    private final com.lxj.statelayout.StateLayout mboundView4;
}
