/*
 * Keeps the SMS-code login screen's toolbar in step with a LoginViewModel: the logo drawable, the
 * logo's visibility, the title text, the menu text and the two toolbar click handlers. Setting the
 * model, or a change in one of its four observed LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views tied to them. The change callbacks and the binding pass share mDirtyFlags, and every read
 * or write of it happens under the object's lock.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.SmsCodeInputView;
import com.solrivel.cookieparty.viewmodel.LoginViewModel;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

/**
 * Concrete binding for the layout. The superclass holds the view fields and mViewModel, while this
 * class tracks what changed and writes it to the views.
 */
public class ActivityLoginSmsBindingImpl extends ActivityLoginSmsBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings finds views only by their
     * tags and by the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * 设置当前布局Binding 控件
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        /*Toolbar 相关*/
        sViewsWithIds.put(R.id.common_toolbar, 5);
        // These ids fill slots 5 to 12 of the bindings array. Slots 0 to 4 hold the root, ivNav,
        // tvTitle and the two toolbar views whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 6);
        /*验证码提示*/
        sViewsWithIds.put(R.id.tv_input_sms_code, 7);
        /*手机号码*/
        sViewsWithIds.put(R.id.tv_mobile_start, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.tv_mobile_end, 10);
        /*验证码*/
        sViewsWithIds.put(R.id.et_sms_code, 11);
        /*重新获取验证码*/
        sViewsWithIds.put(R.id.tv_again_get, 12);

    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MaterialTextView tvTitle;
    // variables
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnMenuClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private ActivityLoginSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // 4 is the number of LiveData observation slots. It matches slots 0 to 3, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[5]
                , (SmsCodeInputView) bindings[11]
                , (ImageView) bindings[2]
                , (Toolbar) bindings[6]
                , (FrameLayout) bindings[1]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[8]
        );
        // The views located by tag have their tags set to null once they have been found.
        this.ivNav.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (MaterialTextView) bindings[3];
        this.tvTitle.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full binding pass. Without it, the views would show nothing from the
        // model until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so the next pass re-reads
            // every value and resets every view. Assigning instead of ORing loses nothing, because
            // this bit already covers all the others.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setViewModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of all five branch masks in executeBindings. A new model, or null,
            // therefore re-reads every LiveData and re-attaches both listeners.
            mDirtyFlags |= 0x10L;
        }
        // Property id 2 is announced to observers of this binding before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 监听数据改变的字段。
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for logo, 1 for menu, 2
        // for title and 3 for logoEnable. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLogo((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelMenu((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLogoEnable((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLogo(MutableLiveData<Integer> ViewModelLogo, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets bit 0x1; any other field id
        // returns false and leaves the flags alone. The menu, title and logoEnable handlers follow
        // the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenu(MutableLiveData<String> ViewModelMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogoEnable(MutableLiveData<Boolean> ViewModelLogoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // get the dirty flags and reset them
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // view model
        LoginViewModel viewModel = mViewModel;
        // view model logo significant int
        int viewModelLogoInt = 0;
        // view model menu
        String viewModelMenuGetValue = null;
        // view model title
        String viewModelTitleGetValue = null;
        // logo enable ? VISIBLE : GONE
        int viewModelLogoEnableVisibility = 0;

        OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnMenuClickAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits. If none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means a logo change, a new model or a full refresh. For example, a title-only
            // change gives dirtyFlags 0x4. That value fails this test and the ones for the
            // listeners, menu and logoEnable, so only tvTitle is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                // read view model logo
                MutableLiveData<Integer> viewModelLogo = null;
                if (viewModel != null) {
                    viewModelLogo = viewModel.getLogo();
                }
                // Moves observation in slot 0 to the current model's logo LiveData. With a null
                // model it passes null, so no logo is observed.
                updateLiveDataRegistration(0, viewModelLogo);

                // A null LiveData or a null value unboxes to 0, which is then handed to
                // bindDrawable.
                viewModelLogoInt = ViewDataBinding.safeUnbox(viewModelLogo != null ? viewModelLogo.getValue() : null);
            }
            // Listeners are built only for a non-null model. Otherwise both locals stay null and
            // the click handlers are cleared below.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {

                // read view model::finish(android.view.View)
                if (mViewModelFinishAndroidViewViewOnClickListener == null) {

                    mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this same listener, now pointed at the model, because the model
                // is non-null here.
                viewModelFinishAndroidViewViewOnClickListener = mViewModelFinishAndroidViewViewOnClickListener.setValue(viewModel);


                // read view model::onMenuClick(android.view.View)
                if (mViewModelOnMenuClickAndroidViewViewOnClickListener == null) {

                    mViewModelOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnMenuClickAndroidViewViewOnClickListener = mViewModelOnMenuClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read view model menu
                MutableLiveData<String> viewModelMenu = null;
                if (viewModel != null) {
                    viewModelMenu = viewModel.getMenu();
                }
                // Handles the menu text the same way as the logo, using slot 1.
                updateLiveDataRegistration(1, viewModelMenu);


                // With no model or no LiveData, the menu text stays null and is written to
                // toolbarMenu as null.
                if (viewModelMenu != null) {
                    // read view model menu get value
                    viewModelMenuGetValue = viewModelMenu.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read view model title
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read view model title get value
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0x38 means a logoEnable change, a new model or a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                // read view model logo enable
                MutableLiveData<Boolean> viewModelLogoEnable = null;
                if (viewModel != null) {
                    viewModelLogoEnable = viewModel.getLogoEnable();
                }
                updateLiveDataRegistration(3, viewModelLogoEnable);


                boolean viewModelLogoEnableGetValue = ViewDataBinding.safeUnbox(viewModelLogoEnable != null ? viewModelLogoEnable.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelLogoEnableGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // 0 and 8 are View.VISIBLE and View.GONE. A null Boolean unboxes to false, so the
                // logo frame is hidden unless logoEnable holds true.
                viewModelLogoEnableVisibility = viewModelLogoEnableGetValue ? 0 : 8;
            }
        }
        // Each write repeats the mask of the read that produced its value, so a view is touched
        // only when its source changed. For example, dirtyFlags 0x1 rewrites ivNav alone.
        if ((dirtyFlags & 0x31L) != 0) {
            BaseBindKt.bindDrawable(this.ivNav, viewModelLogoInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both handlers are replaced together. With a null model they are set to null, which
            // removes any earlier click handling.
            this.toolbarLogo.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.toolbarMenu.setOnClickListener(viewModelOnMenuClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.toolbarLogo.setVisibility(viewModelLogoEnableVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenuGetValue);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LoginViewModel value;

        /**
         * Returns null for a null model, leaving the caller no listener to attach; otherwise it
         * returns this instance.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to LoginViewModel.finish. The binding pass attaches this
            // listener only after setValue has been given a non-null model.
            this.value.finish(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LoginViewModel value;

        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to LoginViewModel.onMenuClick, under the same attachment
            // rule as the finish listener.
            this.value.onMenuClick(arg0);
        }
    }
}
