/*
 * Keeps a toolbar layout in step with a WebViewModel: the title text, navigation drawable, menu
 * text, logo visibility and the logo and menu click handlers all come from the model. Setting the
 * model, or a change in any of its four observed LiveData values, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits in one locked step,
 * re-reads only the sources whose bits are set, re-registers their observers, and writes only the
 * matching views. Every mask in executeBindings combines a source bit with the model bit 0x10 and
 * the invalidate-all bit 0x20.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.WebViewModel;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 5, 6 and 7 of the eight-slot bindings array to the views with these ids; the
     * constructor casts those slots to the toolbar container, the toolbar and the progress bar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.webprogress, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created the first time a non-null model is bound and are then
     * reused; each rebind only swaps the model they forward to.
     */
    private OnClickListenerImpl1 mViewModelOnMenuClickAndroidViewViewOnClickListener;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on every rebind that sees a
         * non-null model.
         */
        private WebViewModel value;
        @Override
        public void onClick(android.view.View view) {
            value.onLogoClick(view); 
        }

        /**
         * Returns null for a null model, so the caller hands null to setOnClickListener and
         * removes the handler; otherwise returns this so the call can be chained.
         */
        public OnClickListenerImpl setValue(WebViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WebViewModel value;
        @Override
        public void onClick(android.view.View view) {
            value.onMenuClick(view); 
        }

        /**
         * Same contract as OnClickListenerImpl.setValue, for the menu click.
         */
        public OnClickListenerImpl1 setValue(WebViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // End Listener Stub Implementations
    // Dirty Notifiers
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 8 views indexed by slot, which the private
     * constructor then unpacks.
     */
    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes (logo 0, menu 1, title 2,
        // logoEnable 3), matching the ids used by updateLiveDataRegistration and onFieldChange;
        // the slot casts must follow the superclass parameter order, e.g. slot 2 is ivNav and slot
        // 1 is the logo FrameLayout.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            );
        // The views are already resolved into fields, so their layout tags are cleared.
        this.ivNav.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        this.webContent.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a model is set;
        // with no model the texts get null, the drawable gets 0 and the logo becomes GONE.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x20 rather than OR-ing it in; because every mask in executeBindings
     * includes 0x20, the next pass re-reads every source and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after any
     * setter call or observed change.
     */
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
     * Accepts only variable id 2, the same id setViewModel reports; any other id leaves state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 alone is enough to re-read all four LiveData objects and rebind both click
     * listeners, because each mask in executeBindings includes it.
     */
    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers of this binding that the model changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when one of the registered LiveData objects reports a change. localFieldId is the
     * slot it was registered under and selects which bit to set; returning true requests a rebind,
     * while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for fieldId 0; any other field id returns false and causes no rebind. The
     * three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenu(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLogoEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: after the title LiveData changes, dirtyFlags is 0x4, so only the 0x34 blocks pass.
     * The title is re-read and only mboundView3 gets new text, while the logo, menu and listeners
     * keep their previous values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the setters use, so a change that
        // arrives while views are being written sets a new bit for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model reference.
        com.solrivel.cookieparty.viewmodel.WebViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        int viewModelLogoAndroidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMenu = null;
        java.lang.String viewModelMenuGetValue = null;
        android.view.View.OnClickListener viewModelOnLogoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMenuClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
        boolean viewModelLogoEnableGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnableGetValue = false;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelLogoEnableViewVISIBLEViewGONE = 0;

        // 0x3f covers all six source bits; if none is set, nothing is read and the view writes
        // below find no matching bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The logo is re-read when its value changed (0x1), the model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
                    // This is called even with null: moving slot 0 to the new LiveData drops the
                    // observer on the previous model's LiveData, so the old model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelLogo);


                    // safeUnbox turns a null Integer into 0, so a missing logo value passes 0 to
                    // bindDrawable.
                    if (viewModelLogo != null) {
                        // read viewModel.logo.getValue()
                        viewModelLogoAndroidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogo.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoEnable
                        viewModelLogoEnable = viewModel.getLogoEnable();
                    }
                    updateLiveDataRegistration(3, viewModelLogoEnable);


                    // A null model, a null LiveData or a null value all leave the flag false,
                    // which hides the logo with GONE rather than INVISIBLE.
                    if (viewModelLogoEnable != null) {
                        // read viewModel.logoEnable.getValue()
                        viewModelLogoEnableGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoEnable.getValue());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLogoEnableGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnableGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModelLogoEnable.getValue() ? View.VISIBLE : View.GONE
                    viewModelLogoEnableViewVISIBLEViewGONE = ((viewModelLogoEnableGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLogoEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The menu text is passed on as it is, so a null value reaches setText unchanged.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menu
                        viewModelMenu = viewModel.getMenu();
                    }
                    updateLiveDataRegistration(1, viewModelMenu);


                    if (viewModelMenu != null) {
                        // read viewModel.menu.getValue()
                        viewModelMenuGetValue = viewModelMenu.getValue();
                    }
            }
            // The title is re-read only for bits 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // With a null model this block is skipped and both listener locals stay null, so the
            // writes below remove the click handlers.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {



                    // read viewModel::onLogoClick
                    viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMenuClick
                    viewModelOnMenuClickAndroidViewViewOnClickListener = (((mViewModelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the update when they are the same.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BaseBindKt.bindDrawable(this.ivNav, viewModelLogoAndroidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue);
        }
        // Both listeners are written together because they depend only on the model, never on a
        // LiveData value.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbarLogo.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener);
        }
        // Visibility follows logoEnable only; the logo's click listener stays attached while the
        // logo is GONE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.toolbarLogo.setVisibility(viewModelLogoEnableViewVISIBLEViewGONE);
        }
        // The menu view gets its text here and its click listener above, each under a different
        // flag mask.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenuGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.logo
        flag 1 (0x2L): viewModel.menu
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.logoEnable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelLogoEnable.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModelLogoEnable.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
