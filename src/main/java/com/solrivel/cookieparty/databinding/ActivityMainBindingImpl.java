/*
 * Binds the main screen's floating room panel to two models. The room image comes from the
 * AppViewModel's current room, while the mute icon and the mute and exit click handlers come from
 * the MainViewModel. Setting either model, or a change in currentRoom or roomMuted, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and updates only
 * the views whose sources changed. The two models are tracked separately, so replacing one does
 * not re-read the other's data.
 */
package com.solrivel.cookieparty.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.event.AppViewModel;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.ui.customView.FloatingMagnetView;
import com.solrivel.cookieparty.ui.customView.SvgaVapView;
import com.solrivel.cookieparty.viewmodel.MainViewModel;
import com.solrivel.voice_room.model.RoomBean;
import com.solrivel.voice_room.model.RoomInfo;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Concrete binding. The superclass holds the view and model fields, while this class tracks
 * changes and writes them to the views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because there are no included layouts, so views are found only by tag and by the ids
     * listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * 设置当前布局Binding 控件
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 4 to 8 of the bindings array. Slots 0 to 3 hold the root and the
        // three image views whose tags the constructor clears.
        sViewsWithIds.put(R.id.main_container, 4);
        /*底部TAB*/
        sViewsWithIds.put(R.id.mainBottom, 5);
        /*房间详情*/
        sViewsWithIds.put(R.id.ll_room, 6);
        sViewsWithIds.put(R.id.vumeter, 7);
        sViewsWithIds.put(R.id.save_body, 8);

    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mViewModelMuteAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once and then pointed at the current MainViewModel on later
     * passes.
     */
    private OnClickListenerImpl1 mViewModelExitRoomAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 for the current room and slot 1 for the muted
        // state.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (CircleImageView) bindings[1]
                , (FloatingMagnetView) bindings[6]
                , (MagicIndicator) bindings[5]
                , (FrameLayout) bindings[4]
                , (SvgaVapView) bindings[8]
                , (VuMeterView) bindings[7]
        );
        this.ivCloseRoom.setTag(null);
        this.ivMute.setTag(null);
        this.ivRoomLogo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views pick up the models before any value
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so the next pass refreshes all
            // three image views and both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is routed to setAppViewModel and id 2 to setViewModel. Any other id returns false.
        if (1 == variableId) {
            setAppViewModel((AppViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppViewModel(@Nullable AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
        synchronized (this) {
            // 0x4 belongs only to the 0x15 mask. A new AppViewModel therefore re-reads the room
            // image but leaves the mute icon and the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 belongs to the 0x1a and 0x18 masks. A new MainViewModel therefore refreshes the
            // mute icon and both listeners but not the room image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 监听数据改变的字段。
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the current-room LiveData and slot 1 is the muted flag. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeAppViewModelCurrentRoom((UnPeekLiveData<RoomBean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRoomMuted((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAppViewModelCurrentRoom(UnPeekLiveData<RoomBean> AppViewModelCurrentRoom, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the dirty bit here. The muted handler
        // below does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoomMuted(MutableLiveData<Boolean> ViewModelRoomMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a change that lands during the pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // app view model
        AppViewModel appViewModel = mAppViewModel;
        // view model
        MainViewModel viewModel = mViewModel;
        // room logo
        String roomInfoRoomImg = null;
        Drawable ivMuteAndroidViewViewComAppcompatResourcesGetDrawableIvMuteAndroidViewViewViewD = null;

        OnClickListenerImpl viewModelMuteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelExitRoomAndroidViewViewOnClickListener = null;

        // 0x15 means a current-room change, a new AppViewModel or a full refresh. For example, a
        // room change sets 0x1. That value passes this test but fails 0x1a and 0x18, so only
        // ivRoomLogo is rewritten.
        if ((dirtyFlags & 0x15L) != 0) {


            // app view model current room
            UnPeekLiveData<RoomBean> appViewModelCurrentRoom = null;
            if (appViewModel != null) {
                appViewModelCurrentRoom = appViewModel.getCurrentRoom();
            }
            // Moves slot 0's observation to this model's currentRoom. When there is no
            // AppViewModel it passes null, which stops observing.
            updateLiveDataRegistration(0, appViewModelCurrentRoom);


            // room bean
            RoomBean appViewModelCurrentRoomGetValue = null;
            if (appViewModelCurrentRoom != null) {
                appViewModelCurrentRoomGetValue = appViewModelCurrentRoom.getValue();
            }


            // room info
            RoomInfo roomInfo = null;
            // Each link from model to room bean to room info to image is null-checked. Any missing
            // link leaves roomInfoRoomImg null, and that null is passed on to bindImageView.
            if (appViewModelCurrentRoomGetValue != null) {
                roomInfo = appViewModelCurrentRoomGetValue.getRoomInfo();
            }

            if (roomInfo != null) {
                // room logo
                roomInfoRoomImg = roomInfo.getRoomImg();
            }
        }
        // 0x1a means a muted change, a new MainViewModel or a full refresh. The listeners inside
        // need the narrower 0x18, so a muted-only change (0x2) swaps the icon without touching the
        // listeners.
        if ((dirtyFlags & 0x1aL) != 0) {


            // Listeners are built only for a non-null model. Otherwise both stay null and the
            // click handlers are cleared below.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {

                // read view model::mute(android.view.View)
                if (mViewModelMuteAndroidViewViewOnClickListener == null) {

                    mViewModelMuteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelMuteAndroidViewViewOnClickListener = mViewModelMuteAndroidViewViewOnClickListener.setValue(viewModel);

                // read view model::exitRoom(android.view.View)
                if (mViewModelExitRoomAndroidViewViewOnClickListener == null) {

                    mViewModelExitRoomAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelExitRoomAndroidViewViewOnClickListener = mViewModelExitRoomAndroidViewViewOnClickListener.setValue(viewModel);
            }


            // view model room muted
            MutableLiveData<Boolean> viewModelRoomMuted = null;
            if (viewModel != null) {
                viewModelRoomMuted = viewModel.getRoomMuted();
            }
            // Slot 1 now observes the model's roomMuted LiveData, or nothing when the model is
            // null.
            updateLiveDataRegistration(1, viewModelRoomMuted);


            // safe unbox
            boolean viewModelRoomMutedAndroidDatabindingsafeUnboxViewModelRoomMutedGetValue = ViewDataBinding.safeUnbox(viewModelRoomMuted != null ? viewModelRoomMuted.getValue() : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelRoomMutedAndroidDatabindingsafeUnboxViewModelRoomMutedGetValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // The context is taken from ivMute itself, so the drawable resolves against that
            // view's resources and theme.
            Context context = ivMute.getContext();
            // A null model, null LiveData or null value unboxes to false, which gives the unmuted
            // ic_room_float_voice icon. Only true gives the muted icon.
            int drawableRes = viewModelRoomMutedAndroidDatabindingsafeUnboxViewModelRoomMutedGetValue ? R.drawable.ic_room_float_voice_muted : R.drawable.ic_room_float_voice;
            ivMuteAndroidViewViewComAppcompatResourcesGetDrawableIvMuteAndroidViewViewViewD = AppCompatResources.getDrawable(context, drawableRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both handlers change together. With a null model, both become null.
            this.ivCloseRoom.setOnClickListener(viewModelExitRoomAndroidViewViewOnClickListener);
            this.ivMute.setOnClickListener(viewModelMuteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The icon is written under the same mask as the drawable lookup, so it is replaced
            // only when it was recomputed.
            ImageViewBindingAdapter.setImageDrawable(this.ivMute, ivMuteAndroidViewViewComAppcompatResourcesGetDrawableIvMuteAndroidViewViewViewD);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Passes the image string, which may be null, to bindImageView.
            BaseBindKt.bindImageView(this.ivRoomLogo, roomInfoRoomImg);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            // Returns null for a null model so that no listener is attached; otherwise it returns
            // this instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to MainViewModel.mute. The binding pass attaches this
            // listener only through setValue with a non-null model.
            this.value.mute(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MainViewModel value;

        public OnClickListenerImpl1 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to MainViewModel.exitRoom, under the same attachment rule
            // as the mute listener.
            this.value.exitRoom(arg0);
        }
    }
}
