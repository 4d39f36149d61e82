/*
 * Binds the room settings layout to a RoomSetViewModel, keeping the views in step with four String
 * LiveData values (background, image, title and content) and wiring three click handlers. The
 * setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes a snapshot of those bits and re-reads only the values whose bits are
 * set. Bit 0x1 is content, 0x2 image, 0x4 title, 0x8 background, 0x20 a new view model and 0x40 a
 * full refresh. The title and content EditTexts also write edits back into their LiveData through
 * inverse listeners.
 */
package com.solrivel.cookieparty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

/**
 * 房间设置页面布局
 */
public class ActivityRoomSetBindingImpl extends ActivityRoomSetBinding {

    /**
     * No included layouts, so mapBindings gets no nested bindings to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found only by id, slots 7 to 20;
     * slots 0 to 6 are views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar id lands in slot 7, which the private constructor reads back as
        // bindings[7].
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_nav, 8);
        sViewsWithIds.put(R.id.fl_pk, 9);
        sViewsWithIds.put(R.id.switch_pk, 10);
        sViewsWithIds.put(R.id.tv_mic_count6, 11);
        sViewsWithIds.put(R.id.tv_mic_count8, 12);
        sViewsWithIds.put(R.id.tv_mic_count10, 13);
        sViewsWithIds.put(R.id.tv_mic_mode_free, 14);
        sViewsWithIds.put(R.id.tv_mic_mode_line, 15);
        sViewsWithIds.put(R.id.cl_room_enter, 16);
        sViewsWithIds.put(R.id.tv_room_enter_title, 17);
        sViewsWithIds.put(R.id.switch_room_enter, 18);
        sViewsWithIds.put(R.id.rv_room_bg, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 is the root, which takes the background; 2 is the frame that opens image editing; 3
     * shows the room image; 4 and 5 are the title and content editors; 6 is the text that triggers
     * clearMessage.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl2 mViewModelFinishKotlinFunction;
    /**
     * The three listener holders are created lazily on the first bind that has a view model, then
     * reused; each bind only swaps the view model inside them.
     */
    private OnClickListenerImpl1 mViewModelEditRoomImgKotlinFunction;
    private OnClickListenerImpl mViewModelClearMessageKotlinFunction;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the title editor and copies the editor's text into
        // viewModel.roomTitle; it does nothing when there is no view model or no title LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.roomTitle.value
            //         is viewModel.roomTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.solrivel.cookieparty.viewmodel.RoomSetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roomTitle != null
            boolean viewModelRoomTitleJavaLangObjectNull = false;
            // viewModel.roomTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomTitle = null;



            // mViewModel is read once into a local so the null check and the call that follows use
            // the same reference.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoomTitle = viewModel.getRoomTitle();

                viewModelRoomTitleJavaLangObjectNull = (viewModelRoomTitle) != (null);
                if (viewModelRoomTitleJavaLangObjectNull) {




                    // Setting the value triggers onChangeViewModelRoomTitle, which sets bit 0x4,
                    // so the text is pushed back to the editor; the setText adapter skips the
                    // update when the text is unchanged, which stops the loop.
                    viewModelRoomTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the title listener, for the content editor in slot 5 and
     * viewModel.roomContent.
     */
    private androidx.databinding.InverseBindingListener contentTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomContent.value
            //         is viewModel.roomContent.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.roomContent != null
            boolean viewModelRoomContentJavaLangObjectNull = false;
            // viewModel.roomContent
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomContent = null;
            // viewModel
            com.solrivel.cookieparty.viewmodel.RoomSetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoomContent = viewModel.getRoomContent();

                viewModelRoomContentJavaLangObjectNull = (viewModelRoomContent) != (null);
                if (viewModelRoomContentJavaLangObjectNull) {




                    viewModelRoomContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 21 slots, indexes 0 to 20, from the
     * view tags and sViewsWithIds.
     */
    public ActivityRoomSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, 0 to 3, that updateLiveDataRegistration observes;
        // the casts fill the base class's view fields in order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.solrivel.cookieparty.ui.customView.SwitchButton) bindings[10]
            , (com.solrivel.cookieparty.ui.customView.SwitchButton) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toolbarLogo.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can set all of them.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask tested in executeBindings, so a full refresh rebinds every
     * view, listener and text watcher; assigning rather than OR-ing is enough because no other bit
     * is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * No child bindings exist, so any dirty bit alone means work is pending.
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
     * Id 1 sets the app view model and id 2 sets the room view model; any other id leaves the
     * binding unchanged and returns false. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAppViewModel((com.solrivel.cookieparty.event.AppViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.RoomSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppViewModel(@Nullable com.solrivel.cookieparty.event.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
    }
    /**
     * Bit 0x20 is in every mask except the text-watcher one, so a new or null view model causes
     * all four LiveData values and all three listeners to be re-read on the next pass.
     */
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.RoomSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 content, 1 image, 2 title,
     * 3 background. Returning true makes the base class schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRoomBg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData reports; it sets 0x1, so only the blocks
     * masked with 0x61 rerun.
     */
    private boolean onChangeViewModelRoomContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the content handler, with bit 0x2 for the image.
     */
    private boolean onChangeViewModelRoomImg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for the title.
     */
    private boolean onChangeViewModelRoomTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x8 for the background.
     */
    private boolean onChangeViewModelRoomBg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during binding
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomTitle = null;
        com.solrivel.cookieparty.viewmodel.RoomSetViewModel viewModel = mViewModel;
        java.lang.String viewModelRoomImgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomImg = null;
        OnClickListenerImpl1 viewModelEditRoomImgKotlinFunction = null;
        OnClickListenerImpl2 viewModelFinishKotlinFunction = null;
        java.lang.String viewModelRoomTitleGetValue = null;
        java.lang.String viewModelRoomBgGetValue = null;
        OnClickListenerImpl viewModelClearMessageKotlinFunction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomBg = null;

        // 0x60 means a new view model or a full refresh; the listeners depend only on the view
        // model, so a LiveData change alone skips this block.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null view model the three locals stay null, and the click listeners are
                // removed below.
                if (viewModel != null) {
                    // read viewModel::finish
                    viewModelFinishKotlinFunction = (((mViewModelFinishKotlinFunction == null) ? (mViewModelFinishKotlinFunction = new OnClickListenerImpl2()) : mViewModelFinishKotlinFunction).setValue(viewModel));
                    // read viewModel::editRoomImg
                    viewModelEditRoomImgKotlinFunction = (((mViewModelEditRoomImgKotlinFunction == null) ? (mViewModelEditRoomImgKotlinFunction = new OnClickListenerImpl1()) : mViewModelEditRoomImgKotlinFunction).setValue(viewModel));
                    // read viewModel::clearMessage
                    viewModelClearMessageKotlinFunction = (((mViewModelClearMessageKotlinFunction == null) ? (mViewModelClearMessageKotlinFunction = new OnClickListenerImpl()) : mViewModelClearMessageKotlinFunction).setValue(viewModel));
                }
        }
        // Example: a roomContent change leaves flags at 0x1; 0x1 & 0x61 is nonzero, so this block
        // runs, while 0x1 & 0x62 is zero and the image block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomContent
                    viewModelRoomContent = viewModel.getRoomContent();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when the value
                // is null, so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelRoomContent);


                if (viewModelRoomContent != null) {
                    // read viewModel.roomContent.value
                    viewModelRoomContentGetValue = viewModelRoomContent.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomImg
                    viewModelRoomImg = viewModel.getRoomImg();
                }
                // Slot 1 is the image LiveData; its value is null when the view model or the
                // LiveData is missing.
                updateLiveDataRegistration(1, viewModelRoomImg);


                if (viewModelRoomImg != null) {
                    // read viewModel.roomImg.value
                    viewModelRoomImgGetValue = viewModelRoomImg.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomTitle
                    viewModelRoomTitle = viewModel.getRoomTitle();
                }
                // Slot 2 is the title LiveData.
                updateLiveDataRegistration(2, viewModelRoomTitle);


                if (viewModelRoomTitle != null) {
                    // read viewModel.roomTitle.value
                    viewModelRoomTitleGetValue = viewModelRoomTitle.getValue();
                }
        }
        // The background value read here goes to bindBackground on the root view in the second
        // group of steps.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomBg
                    viewModelRoomBg = viewModel.getRoomBg();
                }
                // Slot 3 is the background LiveData.
                updateLiveDataRegistration(3, viewModelRoomBg);


                if (viewModelRoomBg != null) {
                    // read viewModel.roomBg.value
                    viewModelRoomBgGetValue = viewModelRoomBg.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            BaseBindKt.bindBackground(this.mboundView0, viewModelRoomBgGetValue);
        }
        // The image frame calls editRoomImg, slot 6 calls clearMessage and toolbarLogo calls
        // finish; all three are null when there is no view model.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(viewModelEditRoomImgKotlinFunction);
            this.mboundView6.setOnClickListener(viewModelClearMessageKotlinFunction);
            this.toolbarLogo.setOnClickListener(viewModelFinishKotlinFunction);
        }
        // Passes the image value, possibly null, to bindArcImageView for slot 3.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            BaseBindKt.bindArcImageView(this.mboundView3, viewModelRoomImgGetValue);
        }
        // Writes the title into the title editor.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRoomTitleGetValue);
        }
        // Tested with 0x40 alone, so the text watchers are attached once per full refresh; they
        // read mViewModel at callback time, so a view model change does not need them re-attached.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextAttrChanged);
        }
        // Writes the content into the content editor.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRoomContentGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick forwards to; the same holder instance stays installed
         * across binds.
         */
        private com.solrivel.cookieparty.viewmodel.RoomSetViewModel value;
        /**
         * Returns null for a null view model, so the binding installs no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.RoomSetViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is always non-null here, because an instance is installed only after
            // setValue received a non-null view model.
            this.value.clearMessage(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards to editRoomImg.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.RoomSetViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.RoomSetViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editRoomImg(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards to finish.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.RoomSetViewModel value;
        public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.RoomSetViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
