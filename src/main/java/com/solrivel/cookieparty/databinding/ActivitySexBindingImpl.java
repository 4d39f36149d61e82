/*
 * Keeps the sex-selection screen in step with an EditInfoViewModel. Its three LiveData fields
 * (logo, shareCode, userSex) are observed in local slots 0 to 2, and each change, or a new view
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose mask matches. Click listeners
 * forward taps to the view model, and an inverse listener copies EditText edits back into
 * shareCode. The bits are 0x1 logo, 0x2 shareCode, 0x4 userSex, 0x8 view model and 0x10 full
 * invalidation.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.solrivel.cookieparty.BR;
import com.solrivel.cookieparty.R;

public class ActivitySexBindingImpl extends ActivitySexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The map gives each view that has an id but no binding
        // expression its slot in the bindings array, here 7 to 9, after the bound views in slots 0
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ll_sex, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The share-code EditText has no public field, so both setText and the inverse listener reach
     * it through this reference.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Each listener is created on the first bind that has a view model and is reused afterwards,
     * with only its view model replaced.
     */
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelMaleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelStartAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelFemaleAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes and writes the current text into
        // viewModel.shareCode; the write is skipped when either the view model or its shareCode
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.shareCode.value.getText()
            //         is viewModel.shareCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.solrivel.cookieparty.viewmodel.EditInfoViewModel viewModel = mViewModel;
            // viewModel.shareCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShareCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shareCode != null
            boolean viewModelShareCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShareCode = viewModel.getShareCode();

                viewModelShareCodeJavaLangObjectNull = (viewModelShareCode) != (null);
                if (viewModelShareCodeJavaLangObjectNull) {




                    // Setting the LiveData notifies slot 1's observer, which sets bit 0x2, so a
                    // rebind with this same text follows.
                    viewModelShareCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Property change flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into a 10-slot array holding the seven bound views and the
     * three ids listed in sViewsWithIds.
     */
    public ActivitySexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observation slots, matching the three LiveData fields
        // handled in onFieldChange. The array indices pick each view for its typed field; for
        // example, slot 6 is the start button and slot 1 is the toolbar logo.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The view tags served only to locate bound views while mapping, so they are reset to null
        // now that each view is held in a field.
        this.btnStart.setTag(null);
        this.ivNav.setTag(null);
        this.ivSexFemale.setTag(null);
        this.ivSexMale.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbarLogo.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10 rather than every bit. Every mask in executeBindings contains
                // 0x10, so all views refresh, and the text watcher is attached only when this bit
                // is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and passed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.EditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.EditInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only one. A new view model therefore
            // re-reads all three LiveData values and swaps the click listeners, but does not
            // reattach the text watcher.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of variable id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // cases 0, 1 and 2 must stay in step with those calls; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShareCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserSex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
        // LiveData observation reports changes as BR._all, and only that id counts. It marks the
        // logo bit and returns true so that a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShareCode, int fieldId) {
        // Same rule as the logo handler, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserSex, int fieldId) {
        // Same rule again, for bit 0x4, which drives the start button and both sex images.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts at its null, zero or false default. A null view model therefore
        // leaves each listener null and the logo value at 0.
        long dirtyFlags = 0;
        java.lang.Integer viewModelLogoGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue = 0;
        com.solrivel.cookieparty.viewmodel.EditInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShareCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserSex = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
        java.lang.String viewModelShareCodeGetValue = null;
        java.lang.String viewModelUserSexGetValue = null;
        OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelMaleAndroidViewViewOnClickListener = null;
        boolean viewModelUserSexEqualsFEMALE = false;
        boolean viewModelUserSexEqualsMALE = false;
        android.graphics.drawable.Drawable viewModelUserSexEqualsFEMALEIvSexFemaleAndroidDrawableBgSexFemaleSelectedIvSexFemaleAndroidDrawableBgSexFemaleUnselected = null;
        OnClickListenerImpl2 viewModelStartAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelUserSexEqualsMALEIvSexMaleAndroidDrawableBgSexMaleSelectedIvSexMaleAndroidDrawableBgSexMaleUnselected = null;
        OnClickListenerImpl3 viewModelFemaleAndroidViewViewOnClickListener = null;
        boolean viewModelUserSexGetValueIsEmpty = false;
        boolean viewModelUserSexGetValueIsEmptyNot = false;

        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers all five bits, and each block below reads only the values whose bits are
        // set. For example, a shareCode change (0x2) matches only the 0x1a block.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                    }
                    // Moves slot 0's observer onto the current logo LiveData, or drops it when the
                    // view model or logo is null, so later logo changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelLogo);


                    if (viewModelLogo != null) {
                        // read viewModel.logo.getValue()
                        viewModelLogoGetValue = viewModelLogo.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoGetValue);
            }
            // Listeners depend only on the view model, so they are rebuilt only for bits 0x8 and
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    // setValue returns the listener itself, or null for a null view model, and
                    // binding that null below clears the view's click handler.
                    if (viewModel != null) {
                        // read viewModel::finish
                        viewModelFinishAndroidViewViewOnClickListener = (((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel::male
                        viewModelMaleAndroidViewViewOnClickListener = (((mViewModelMaleAndroidViewViewOnClickListener == null) ? (mViewModelMaleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMaleAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel::start
                        viewModelStartAndroidViewViewOnClickListener = (((mViewModelStartAndroidViewViewOnClickListener == null) ? (mViewModelStartAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelStartAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel::female
                        viewModelFemaleAndroidViewViewOnClickListener = (((mViewModelFemaleAndroidViewViewOnClickListener == null) ? (mViewModelFemaleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelFemaleAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCode
                        viewModelShareCode = viewModel.getShareCode();
                    }
                    // Slot 1 follows the shareCode LiveData the same way slot 0 follows logo.
                    updateLiveDataRegistration(1, viewModelShareCode);


                    if (viewModelShareCode != null) {
                        // read viewModel.shareCode.getValue()
                        viewModelShareCodeGetValue = viewModelShareCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSex
                        viewModelUserSex = viewModel.getUserSex();
                    }
                    // Slot 2 follows userSex, and this one value decides both images and whether
                    // the start button is enabled.
                    updateLiveDataRegistration(2, viewModelUserSex);


                    if (viewModelUserSex != null) {
                        // read viewModel.userSex.getValue()
                        viewModelUserSexGetValue = viewModelUserSex.getValue();
                    }


                    // read viewModel.userSex.getValue() == "FEMALE"
                    viewModelUserSexEqualsFEMALE = viewModelUserSexGetValue == ("FEMALE");
                // The extra bits 0x40/0x20 and 0x100/0x80 record in the local copy which branch
                // each comparison took; they are not stored back into mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    // When the FEMALE comparison holds, the female image later gets
                    // bg_sex_female_selected, otherwise the unselected drawable; the male image
                    // follows the MALE comparison in the same way.
                    if(viewModelUserSexEqualsFEMALE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.userSex.getValue() == "MALE"
                    viewModelUserSexEqualsMALE = viewModelUserSexGetValue == ("MALE");
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelUserSexEqualsMALE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.userSex.getValue() == "FEMALE" ? @drawable/bg_sex_female_selected : @drawable/bg_sex_female_unselected
                    viewModelUserSexEqualsFEMALEIvSexFemaleAndroidDrawableBgSexFemaleSelectedIvSexFemaleAndroidDrawableBgSexFemaleUnselected = viewModelUserSexEqualsFEMALE ?
                        AppCompatResources.getDrawable(ivSexFemale.getContext(), com.solrivel.cookieparty.R.drawable.bg_sex_female_selected) :
                        AppCompatResources.getDrawable(ivSexFemale.getContext(), com.solrivel.cookieparty.R.drawable.bg_sex_female_unselected);

                    // read viewModel.userSex.getValue() == "MALE" ? @drawable/bg_sex_male_selected : @drawable/bg_sex_male_unselected
                    viewModelUserSexEqualsMALEIvSexMaleAndroidDrawableBgSexMaleSelectedIvSexMaleAndroidDrawableBgSexMaleUnselected = viewModelUserSexEqualsMALE ?
                        AppCompatResources.getDrawable(ivSexMale.getContext(), com.solrivel.cookieparty.R.drawable.bg_sex_male_selected) :
                        AppCompatResources.getDrawable(ivSexMale.getContext(), com.solrivel.cookieparty.R.drawable.bg_sex_male_unselected);


                    // isEmpty is consulted only for a non-null value. For example, "MALE" gives
                    // isEmpty false, so the start button below is enabled, while "" disables it.
                    if (viewModelUserSexGetValue != null) {
                        // read viewModel.userSex.getValue().isEmpty()
                        viewModelUserSexGetValueIsEmpty = viewModelUserSexGetValue.isEmpty();
                    }
                    // read !viewModel.userSex.getValue().isEmpty()
                    viewModelUserSexGetValueIsEmptyNot = !viewModelUserSexGetValueIsEmpty;
            }
        }


        // Applies the userSex-derived state: whether the start button is enabled, plus the two
        // drawables, each loaded through AppCompatResources with its own image's context.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnStart.setEnabled(viewModelUserSexGetValueIsEmptyNot);
            ImageViewBindingAdapter.setImageDrawable(this.ivSexFemale, viewModelUserSexEqualsFEMALEIvSexFemaleAndroidDrawableBgSexFemaleSelectedIvSexFemaleAndroidDrawableBgSexFemaleUnselected);
            ImageViewBindingAdapter.setImageDrawable(this.ivSexMale, viewModelUserSexEqualsMALEIvSexMaleAndroidDrawableBgSexMaleSelectedIvSexMaleAndroidDrawableBgSexMaleUnselected);
        }
        // Binds the listeners built above: taps on start, female, male and the toolbar logo
        // (finish) go to the matching view-model methods.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnStart.setOnClickListener(viewModelStartAndroidViewViewOnClickListener);
            this.ivSexFemale.setOnClickListener(viewModelFemaleAndroidViewViewOnClickListener);
            this.ivSexMale.setOnClickListener(viewModelMaleAndroidViewViewOnClickListener);
            this.toolbarLogo.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the unboxed logo value to the library's bindDrawable extension for the nav
            // image.
            me.hgj.jetpackmvvm.ext.BaseBindKt.bindDrawable(this.ivNav, androidxDatabindingViewDataBindingSafeUnboxViewModelLogoGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for bits 0x2, 0x8 or 0x10 and writes the current share code into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelShareCodeGetValue);
        }
        // Only a full invalidation attaches the watcher, so it is installed once per invalidateAll
        // rather than on every share-code change. The three callback hooks are null, so text edits
        // reach only the inverse listener that writes shareCode.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub keeps the view model it forwards to. onClick uses it without a null check, so
         * the stub is attached to a view only when setValue returned non-null.
         */
        private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finish(arg0); 
        }
    }
    /**
     * Same stub, forwarding taps to male.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.male(arg0); 
        }
    }
    /**
     * Same stub, forwarding taps to start.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.start(arg0); 
        }
    }
    /**
     * Same stub, forwarding taps to female.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
        public OnClickListenerImpl3 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.female(arg0); 
        }
    }
}
