/*
 * Concrete binding for the drawer layout. The constructor maps the inflated tree into a six-slot
 * array, hands slots 1 to 5 to the parent as the five TextViews, and keeps slot 0 as the root. It
 * then marks itself dirty and requests a rebind. Dirty state is a single long guarded by this
 * object's monitor, and executeBindings only clears it, writing nothing to the views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public class PopVoiceRoomDrawerBindingImpl extends PopVoiceRoomDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. tv_share_room maps to 4
        // and tv_report_room to 5, so the constructor passes bindings[5] as tvReportRoom and
        // bindings[4] as tvShareRoom to match the parent's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_close_room, 1);
        sViewsWithIds.put(R.id.tv_exit_room, 2);
        sViewsWithIds.put(R.id.tv_mini_room, 3);
        sViewsWithIds.put(R.id.tv_share_room, 4);
        sViewsWithIds.put(R.id.tv_report_room, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PopVoiceRoomDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopVoiceRoomDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that later lookups by view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted. Any other id returns false, so callers can tell the variable was
        // not taken.
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a model leaves the views
        // unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll,
     * because field initializers run before the constructor body. hasPendingBindings stays true
     * until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
