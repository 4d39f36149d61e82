/*
 * Keeps the shared toolbar in step with a BaseToolbarViewModel. The back area's visibility follows
 * logoEnable, its click goes to onLogoClick, the image shows the logo drawable and the text shows
 * the title. A change arrives either through setViewModel or through one of the three observed
 * LiveData values. Each one ORs bits into mDirtyFlags under the object's lock. executeBindings
 * takes and clears those bits in one step and only updates the views whose bits are set. It also
 * re-registers each LiveData it reads, so the next value change comes back through onFieldChange.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

/**
 * Binds common_toolbar to BaseToolbarViewModel: the back button's click and visibility, the logo
 * drawable and the title. Bits: 0x1 logoEnable, 0x2 logo, 0x4 title, 0x8 viewModel, 0x10 full
 * invalidate.
 */
public class CommonToolbarBindingImpl extends CommonToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no bound expression, so it is found by id and stored at index
        // 4. Indices 0 to 3 hold the root, flBack, the image and the title.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;
    private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10, the bit
     * that every mask in executeBindings includes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: four tagged views plus the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching LiveData slots 0 to 2 that executeBindings registers.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (Toolbar) bindings[4]
            );
        // The tags that located the bound views are cleared once the views are captured.
        this.commonToolbar.setTag(null);
        this.flBack.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no model yet, this pass gives the following trace:
        // logoEnable is missing, so flBack is GONE; the logo id is 0; the title is null; and no
        // click listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 alone is enough because it appears in each of the
            // masks 0x19, 0x1a, 0x1c and 0x18.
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
        // 2 is the id of the viewModel variable. Any other id is not accepted, and the method
        // reports this by returning false.
        if (2 == variableId) {
            setViewModel((BaseToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes every block in executeBindings run, since a new model can replace all
            // three LiveData objects and the click target.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that variable 2 changed before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only a value change (fieldId 0) asks for a rebind.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                // A title change, for example, arrives with localFieldId 2 and sets bit 0x4. Only
                // the 0x1c blocks test that bit, so just the title is rebound.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a change that lands during the bind
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseToolbarViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelLogoEnable = null;
        MutableLiveData<Integer> viewModelLogo = null;
        MutableLiveData<String> viewModelTitle = null;
        int viewModelLogoEnableViewVISIBLEViewGONE = 0;
        int viewModelLogoGetValue = 0;
        String viewModelTitleGetValue = null;
        OnClickListenerImpl viewModelOnLogoClickAndroidViewViewOnClickListener = null;

        // 0x19 combines logoEnable (0x1), viewModel (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.logoEnable
                viewModelLogoEnable = viewModel.getLogoEnable();
            }
            // Registering slot 0, even with null, replaces the previous observer. A LiveData from
            // an earlier model therefore no longer marks this binding dirty.
            updateLiveDataRegistration(0, viewModelLogoEnable);
            // A missing LiveData and a null value both yield false, because safeUnbox turns null
            // into false. In either case flBack is hidden.
            boolean viewModelLogoEnableBoolean = viewModelLogoEnable != null
                    && ViewDataBinding.safeUnbox(viewModelLogoEnable.getValue());
            // read viewModel.logoEnable ? View.VISIBLE : View.GONE
            viewModelLogoEnableViewVISIBLEViewGONE = viewModelLogoEnableBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.logo
                viewModelLogo = viewModel.getLogo();
            }
            updateLiveDataRegistration(1, viewModelLogo);
            if (viewModelLogo != null) {
                // safeUnbox maps a null Integer to 0, which is then passed to bindDrawable as the
                // drawable id.
                viewModelLogoGetValue = ViewDataBinding.safeUnbox(viewModelLogo.getValue());
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Slot 2 is the title. Its bit, 0x4, is the one onFieldChange sets for localFieldId 2.
            updateLiveDataRegistration(2, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        // The listener object is created once and reused, and setValue points it at the current
        // model. With a null model the local listener stays null, so flBack's click listener is
        // cleared.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // read (viewModel::onLogoClick)
            viewModelOnLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.flBack.setOnClickListener(viewModelOnLogoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.flBack.setVisibility(viewModelLogoEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BaseBindKt.bindDrawable(this.mboundView2, viewModelLogoGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseToolbarViewModel value;
        public OnClickListenerImpl setValue(BaseToolbarViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener instead of one
            // whose onClick would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setValue when the model is non-null.
            value.onLogoClick(arg0);
        }
    }
}
