/*
 * Binds the voice room screen's views to two view models: an app-wide one whose current-room
 * LiveData feeds the header, and a room view model whose LiveData values and click handlers feed
 * the collect button, three avatar images, the heat text and thirteen click listeners. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes and updates only the views whose
 * inputs are marked. Each view model can be swapped or set to null at any time; null inputs leave
 * the bound values null, false or View.VISIBLE.
 */
package com.solrivel.cookieparty.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.event.AppViewModel;
import com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel;
import com.solrivel.voice_room.model.RoomBean;
import com.solrivel.voice_room.model.RoomInfo;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class ActivityVoiceRoomBindingImpl extends ActivityVoiceRoomBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 23 to 51 of the bindings
     * array; slots 0 to 22 hold the views that do carry expressions, which mapBindings finds
     * through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_room, 23);
        sViewsWithIds.put(R.id.iv_vip_three_bg, 24);
        sViewsWithIds.put(R.id.space_one, 25);
        sViewsWithIds.put(R.id.iv_vip_two_bg, 26);
        sViewsWithIds.put(R.id.space_two, 27);
        sViewsWithIds.put(R.id.iv_vip_one_bg, 28);
        sViewsWithIds.put(R.id.ll_room_menu, 29);
        sViewsWithIds.put(R.id.fl_room_mic, 30);
        sViewsWithIds.put(R.id.team_pk_background_view, 31);
        sViewsWithIds.put(R.id.crossroom_pk_background_view, 32);
        sViewsWithIds.put(R.id.rv_room_mic, 33);
        sViewsWithIds.put(R.id.rl_gift_floating, 34);
        sViewsWithIds.put(R.id.ll_message_list, 35);
        sViewsWithIds.put(R.id.tab_message, 36);
        sViewsWithIds.put(R.id.vp_message, 37);
        sViewsWithIds.put(R.id.banner_room_game, 38);
        sViewsWithIds.put(R.id.cl_bottom, 39);
        sViewsWithIds.put(R.id.cl_not_input, 40);
        sViewsWithIds.put(R.id.et_pre_input, 41);
        sViewsWithIds.put(R.id.tv_un_read_message_count, 42);
        sViewsWithIds.put(R.id.iv_room_mic_status, 43);
        sViewsWithIds.put(R.id.fl_up_mic_list, 44);
        sViewsWithIds.put(R.id.tv_mic_count, 45);
        sViewsWithIds.put(R.id.svga_vap_view, 46);
        sViewsWithIds.put(R.id.room_smallcontainer, 47);
        sViewsWithIds.put(R.id.rlGiftAndEnterContainer, 48);
        sViewsWithIds.put(R.id.svga_enter, 49);
        sViewsWithIds.put(R.id.enterroom_animview, 50);
        sViewsWithIds.put(R.id.allbroadcast_ll, 51);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivRoomBg;
    /**
     * ivRoomBg (slot 1) and tvUpMicList (slot 22) are kept here because they are the only bound
     * views not handed to the base constructor, whose list covers the other slots.
     */
    @NonNull
    private final com.noober.background.view.BLTextView tvUpMicList;
    // listeners
    @Nullable
    private OnClickListenerImpl7 closeRoomPkClickListener;
    @Nullable
    private OnClickListenerImpl1 collectClickListener;
    @Nullable
    private OnClickListenerImpl2 conversationClickListener;
    @Nullable
    private OnClickListenerImpl9 moreClickListener;
    @Nullable
    private OnClickListenerImpl3 notifyClickListener;
    @Nullable
    private OnClickListenerImpl5 rankingClickListener;
    @Nullable
    private OnClickListenerImpl10 roomGameClickListener;
    @Nullable
    private OnClickListenerImpl roomSetClickListener;
    @Nullable
    private OnClickListenerImpl6 sendEmojiClickListener;
    @Nullable
    private OnClickListenerImpl11 sendGiftClickListener;
    @Nullable
    private OnClickListenerImpl8 toggleUserVoiceClickListener;
    @Nullable
    private OnClickListenerImpl4 upMicListClickListener;
    @Nullable
    private OnClickListenerImpl12 vipClickListener;

    /**
     * mapBindings walks the root view and fills an array of 52 slots, one per bound or id-bearing
     * view, which the private constructor then unpacks.
     */
    public ActivityVoiceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of LiveData observer slots; it matches
     * localFieldId 0 to 5 in onFieldChange and the slot numbers given to
     * updateLiveDataRegistration.
     */
    private ActivityVoiceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.solrivel.cookieparty.ui.customView.AllBroadCastRoomView) bindings[51]
            , (com.youth.banner.Banner) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solrivel.cookieparty.ui.customView.CrossRoomPkBackgroundView) bindings[32]
            , (com.solrivel.cookieparty.ui.customView.EnterRoomAnimView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ImageView) bindings[6]
            , (com.solrivel.cookieparty.ui.customView.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.solrivel.cookieparty.ui.customView.reward.RewardLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[27]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[49]
            , (com.solrivel.cookieparty.ui.customView.SvgaVapView) bindings[46]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[36]
            , (com.solrivel.cookieparty.ui.customView.TeamPkBackgroundView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            );
        // Clears the marker tags the layout put on bound views so mapBindings could locate them;
        // the views no longer need them once they are held in fields.
        this.closePkBt.setTag(null);
        this.container.setTag(null);
        this.ivCollect.setTag(null);
        this.ivRoomAvatar.setTag(null);
        this.ivRoomEmoji.setTag(null);
        this.ivRoomGame.setTag(null);
        this.ivRoomGift.setTag(null);
        this.ivRoomLock.setTag(null);
        this.ivRoomMessage.setTag(null);
        this.ivRoomMore.setTag(null);
        this.ivRoomSet.setTag(null);
        this.ivVipOne.setTag(null);
        this.ivVipThree.setTag(null);
        this.ivVipTwo.setTag(null);
        this.llVip.setTag(null);
        this.ivRoomBg = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivRoomBg.setTag(null);
        this.tvUpMicList = (com.noober.background.view.BLTextView) bindings[22];
        this.tvUpMicList.setTag(null);
        this.tvGonggao.setTag(null);
        this.tvRanking.setTag(null);
        this.tvRoomHeat.setTag(null);
        this.tvRoomId.setTag(null);
        this.tvRoomName.setTag(null);
        this.voicePkBt.setTag(null);
        // Attaches this binding to the root so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, so views show view model data only after executeBindings
        // runs, not during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is the full-refresh bit, and every input mask tested in executeBindings (0x148,
        // 0x1FF, 0x180, 0x1C9, 0x182, 0x184, 0x190, 0x1A0) contains it, so one pass updates every
        // bound view. Assigning rather than OR-ing drops older bits because the full refresh
        // covers them. It also replaces the all-ones initial value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change; this includes the
            // all-ones value mDirtyFlags holds before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is appViewModel and 2 is viewModel; any other id leaves both untouched and
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setAppViewModel((com.solrivel.cookieparty.event.AppViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppViewModel(@Nullable com.solrivel.cookieparty.event.AppViewModel AppViewModel) {
        // Bit 0x40 appears in masks 0x148 and 0x1C9, so replacing the app view model rebinds the
        // header and the collect button's visibility. notifyPropertyChanged(1) tells this
        // binding's observers the variable changed, and requestRebind schedules executeBindings.
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel ViewModel) {
        // Bit 0x80 appears in masks 0x180, 0x1C9, 0x182, 0x184, 0x190 and 0x1A0: the click
        // listeners, the collect button, the three avatar images and the heat text. Header views
        // that read only room info are not rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets its own
        // bit: 0 roomStored 0x1, 1 quickSecondAvatar 0x2, 2 quickThirdAvatar 0x4, 3 currentRoom
        // 0x8, 4 roomHot 0x10, 5 quickFirstAvatar 0x20. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomStored((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuickSecondAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuickThirdAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAppViewModelCurrentRoom((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.solrivel.voice_room.model.RoomBean>) object, fieldId);
            case 4 :
                return onChangeViewModelRoomHot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelQuickFirstAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports. Returning true tells the
     * base class the binding is now dirty; any other fieldId is ignored and returns false. The
     * five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelRoomStored(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRoomStored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickSecondAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuickSecondAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickThirdAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuickThirdAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new current room sets 0x8, which is part of both 0x148 and 0x1C9, so it refreshes the
     * header views and the collect button's visibility.
     */
    private boolean onChangeAppViewModelCurrentRoom(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.solrivel.voice_room.model.RoomBean> AppViewModelCurrentRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomHot(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomHot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickFirstAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuickFirstAvatar, int fieldId) {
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
        // Copying and zeroing mDirtyFlags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read into locals once, so a setter called during the pass cannot
        // make one part of the pass use the old view model and another part the new one.
        AppViewModel appViewModel = mAppViewModel;
        VoiceRoomViewModel viewModel = mViewModel;
        // These defaults (null, false and 0, which equals View.VISIBLE) reach a view only when its
        // source chain is null, because each value is applied under the same mask that computed
        // it.
        UnPeekLiveData<RoomBean> AppViewModelCurrentRoom = null;
        RoomBean AppViewModelCurrentRoomValue = null;
        RoomInfo AppViewModelCurrentRoomRoomInfo = null;
        String AppViewModelCurrentRoomRoomInfoRoomTitle = null;
        String AppViewModelCurrentRoomRoomInfoBgImg = null;
        String AppViewModelCurrentRoomRoomInfoRoomType = null;
        String AppViewModelCurrentRoomRoomInfoRoomImg = null;
        String TvRoomIdAndroidStringId = null;
        boolean AppViewModelCurrentRoomRoomInfoRoomTypePerson = false;
        int IvRoomLockVisibility = 0;
        int TvRoomHeatVisibility = 0;
        int IvCollectVisibility = 0;
        boolean ViewModelRoomStoredValue = false;
        String IvVipOneAndroidStringQuickFirstAvatar = null;
        String IvVipTwoAndroidStringQuickSecondAvatar = null;
        String IvVipThreeAndroidStringQuickThirdAvatar = null;
        String ViewModelRoomHotValue = null;
        OnClickListenerImpl ViewModelRoomSetValue = null;
        OnClickListenerImpl1 ViewModelCollectValue = null;
        OnClickListenerImpl2 ViewModelConversationValue = null;
        OnClickListenerImpl3 ViewModelNotifyValue = null;
        OnClickListenerImpl4 ViewModelUpMicListValue = null;
        OnClickListenerImpl5 ViewModelRankingValue = null;
        OnClickListenerImpl6 ViewModelSendEmojiValue = null;
        OnClickListenerImpl7 ViewModelCloseRoomPkValue = null;
        OnClickListenerImpl8 ViewModelToggleUserVoiceValue = null;
        OnClickListenerImpl9 ViewModelMoreValue = null;
        OnClickListenerImpl10 ViewModelRoomGameValue = null;
        OnClickListenerImpl11 ViewModelSendGiftValue = null;
        OnClickListenerImpl12 ViewModelVipValue = null;

        // 0x148 is a full refresh, a replaced app view model or a changed current room. The chain
        // appViewModel, currentRoom, its value, roomInfo stops at the first null and leaves the
        // header strings null.
        if ((dirtyFlags & 0x148L) != 0) {
            if (appViewModel != null) {
                // read appViewModel::currentRoom
                AppViewModelCurrentRoom = appViewModel.getCurrentRoom();
            }
            // Registering slot 3 on every such pass moves the observer to whichever LiveData the
            // app view model now returns; a null LiveData leaves the slot unobserved.
            updateLiveDataRegistration(3, AppViewModelCurrentRoom);
            if (AppViewModelCurrentRoom != null) {
                // read appViewModel.currentRoom.getValue()
                AppViewModelCurrentRoomValue = AppViewModelCurrentRoom.getValue();
            }
            if (AppViewModelCurrentRoomValue != null) {
                // read appViewModel.currentRoom.getValue().getRoomInfo()
                AppViewModelCurrentRoomRoomInfo = AppViewModelCurrentRoomValue.getRoomInfo();
            }
            String AppViewModelCurrentRoomRoomInfoBeautifulRoomid = null;
            String AppViewModelCurrentRoomRoomInfoPassWord = null;
            if (AppViewModelCurrentRoomRoomInfo != null) {
                AppViewModelCurrentRoomRoomInfoBeautifulRoomid = AppViewModelCurrentRoomRoomInfo.getBeautifulRoomid();
                AppViewModelCurrentRoomRoomInfoPassWord = AppViewModelCurrentRoomRoomInfo.getPassWord();
                AppViewModelCurrentRoomRoomInfoRoomTitle = AppViewModelCurrentRoomRoomInfo.getRoomTitle();
                AppViewModelCurrentRoomRoomInfoBgImg = AppViewModelCurrentRoomRoomInfo.getBgImg();
                AppViewModelCurrentRoomRoomInfoRoomType = AppViewModelCurrentRoomRoomInfo.getRoomType();
                AppViewModelCurrentRoomRoomInfoRoomImg = AppViewModelCurrentRoomRoomInfo.getRoomImg();
            }
            // A beautifulRoomid of 8888 gives "ID :8888". Without room info, Java string
            // concatenation gives "ID :null".
            TvRoomIdAndroidStringId = "ID :" + AppViewModelCurrentRoomRoomInfoBeautifulRoomid;
            // TextUtils.isEmpty is true for both null and "", so a room without room info also
            // counts as having no password.
            boolean AppViewModelCurrentRoomRoomInfoPassWordEmpty = TextUtils.isEmpty(AppViewModelCurrentRoomRoomInfoPassWord);
            // TextUtils.equals accepts null, so a missing room type compares as not "person" and
            // leaves the heat view visible.
            AppViewModelCurrentRoomRoomInfoRoomTypePerson = TextUtils.equals(AppViewModelCurrentRoomRoomInfoRoomType, "person");
            // Bits 0x200 and 0x400, and 0x800 and 0x1000 below, record which branch was taken.
            // They are set only in the local copy and are never written back to mDirtyFlags.
            if (AppViewModelCurrentRoomRoomInfoPassWordEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if (AppViewModelCurrentRoomRoomInfoRoomTypePerson) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // the lock is only shown for rooms with a password
            IvRoomLockVisibility = AppViewModelCurrentRoomRoomInfoPassWordEmpty ? View.GONE : View.VISIBLE;
            // Person rooms hide the heat view; every other type, including a null type, shows it.
            TvRoomHeatVisibility = AppViewModelCurrentRoomRoomInfoRoomTypePerson ? View.GONE : View.VISIBLE;
        }

        // 0x1FF covers all nine input bits, so this section runs whenever any view-model input or
        // the full-refresh bit is set.
        if ((dirtyFlags & 0x1FFL) != 0) {

            // Listeners are resolved again only for a full refresh or a replaced view model
            // (0x180); value changes in the LiveData fields never touch them.
            if ((dirtyFlags & 0x180L) != 0) {
                    // With a null view model every listener local stays null, so the
                    // setOnClickListener calls under mask 0x180 remove the click handlers from all
                    // thirteen views.
                    if (viewModel != null) {
                        // read viewModel::roomSet
                        ViewModelRoomSetValue = (((this.roomSetClickListener == null) ? (this.roomSetClickListener = new OnClickListenerImpl()) : this.roomSetClickListener).setValue(viewModel));
                        // read viewModel::collect
                        ViewModelCollectValue = (((this.collectClickListener == null) ? (this.collectClickListener = new OnClickListenerImpl1()) : this.collectClickListener).setValue(viewModel));
                        // read viewModel::conversation
                        ViewModelConversationValue = (((this.conversationClickListener == null) ? (this.conversationClickListener = new OnClickListenerImpl2()) : this.conversationClickListener).setValue(viewModel));
                        // read viewModel::notify
                        ViewModelNotifyValue = (((this.notifyClickListener == null) ? (this.notifyClickListener = new OnClickListenerImpl3()) : this.notifyClickListener).setValue(viewModel));
                        // read viewModel::onUpMicListClick
                        ViewModelUpMicListValue = (((this.upMicListClickListener == null) ? (this.upMicListClickListener = new OnClickListenerImpl4()) : this.upMicListClickListener).setValue(viewModel));
                        // read viewModel::ranking
                        ViewModelRankingValue = (((this.rankingClickListener == null) ? (this.rankingClickListener = new OnClickListenerImpl5()) : this.rankingClickListener).setValue(viewModel));
                        // read viewModel::sendEmoji
                        ViewModelSendEmojiValue = (((this.sendEmojiClickListener == null) ? (this.sendEmojiClickListener = new OnClickListenerImpl6()) : this.sendEmojiClickListener).setValue(viewModel));
                        // read viewModel::closeRoomPk
                        ViewModelCloseRoomPkValue = (((this.closeRoomPkClickListener == null) ? (this.closeRoomPkClickListener = new OnClickListenerImpl7()) : this.closeRoomPkClickListener).setValue(viewModel));
                        // read viewModel::toggleUserVoice
                        ViewModelToggleUserVoiceValue = (((this.toggleUserVoiceClickListener == null) ? (this.toggleUserVoiceClickListener = new OnClickListenerImpl8()) : this.toggleUserVoiceClickListener).setValue(viewModel));
                        // read viewModel::more
                        ViewModelMoreValue = (((this.moreClickListener == null) ? (this.moreClickListener = new OnClickListenerImpl9()) : this.moreClickListener).setValue(viewModel));
                        // read viewModel::roomGame
                        ViewModelRoomGameValue = (((this.roomGameClickListener == null) ? (this.roomGameClickListener = new OnClickListenerImpl10()) : this.roomGameClickListener).setValue(viewModel));
                        // read viewModel::sendGift
                        ViewModelSendGiftValue = (((this.sendGiftClickListener == null) ? (this.sendGiftClickListener = new OnClickListenerImpl11()) : this.sendGiftClickListener).setValue(viewModel));
                        // read viewModel::vip
                        ViewModelVipValue = (((this.vipClickListener == null) ? (this.vipClickListener = new OnClickListenerImpl12()) : this.vipClickListener).setValue(viewModel));
                    }
            }
            // 0x1C9 also includes 0x8 and 0x40 because the collect button's visibility combines
            // the stored flag with the room type, so a change to either side recomputes it.
            if ((dirtyFlags & 0x1C9L) != 0) {
                MutableLiveData<Boolean> ViewModelRoomStored = null;
                if (viewModel != null) {
                    // read viewModel::roomStored
                    ViewModelRoomStored = viewModel.getRoomStored();
                }
                updateLiveDataRegistration(0, ViewModelRoomStored);
                // read viewModel.roomStored.getValue()
                ViewModelRoomStoredValue = ViewDataBinding.safeUnbox(ViewModelRoomStored != null ? ViewModelRoomStored.getValue() : null);
                // Bit 0x8000 (not stored) decides whether the block below must read the room type;
                // 0x10000 only records the stored branch.
                if (ViewModelRoomStoredValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Each avatar block reads only its own LiveData, under a mask made of its own bit plus
            // 0x180, so one avatar changing does not reload the others.
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<String> ViewModelQuickSecondAvatar = null;
                if (viewModel != null) {
                    // read viewModel::quickSecondAvatar
                    ViewModelQuickSecondAvatar = viewModel.getQuickSecondAvatar();
                }
                updateLiveDataRegistration(1, ViewModelQuickSecondAvatar);
                // read viewModel.quickSecondAvatar.getValue()
                IvVipTwoAndroidStringQuickSecondAvatar = ViewModelQuickSecondAvatar != null ? ViewModelQuickSecondAvatar.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<String> ViewModelQuickThirdAvatar = null;
                if (viewModel != null) {
                    // read viewModel::quickThirdAvatar
                    ViewModelQuickThirdAvatar = viewModel.getQuickThirdAvatar();
                }
                updateLiveDataRegistration(2, ViewModelQuickThirdAvatar);
                // read viewModel.quickThirdAvatar.getValue()
                IvVipThreeAndroidStringQuickThirdAvatar = ViewModelQuickThirdAvatar != null ? ViewModelQuickThirdAvatar.getValue() : null;
            }
            // roomHot feeds only the heat text. The heat view's visibility comes from the room
            // type in the header block.
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<String> ViewModelRoomHot = null;
                if (viewModel != null) {
                    // read viewModel::roomHot
                    ViewModelRoomHot = viewModel.getRoomHot();
                }
                updateLiveDataRegistration(4, ViewModelRoomHot);
                // read viewModel.roomHot.getValue()
                ViewModelRoomHotValue = ViewModelRoomHot != null ? ViewModelRoomHot.getValue() : null;
            }
            if ((dirtyFlags & 0x1A0L) != 0) {
                MutableLiveData<String> ViewModelQuickFirstAvatar = null;
                if (viewModel != null) {
                    // read viewModel::quickFirstAvatar
                    ViewModelQuickFirstAvatar = viewModel.getQuickFirstAvatar();
                }
                updateLiveDataRegistration(5, ViewModelQuickFirstAvatar);
                // read viewModel.quickFirstAvatar.getValue()
                IvVipOneAndroidStringQuickFirstAvatar = ViewModelQuickFirstAvatar != null ? ViewModelQuickFirstAvatar.getValue() : null;
            }
        }
        // The room type is needed only when the room is not stored, since being stored hides the
        // collect button by itself. This covers passes where only roomStored changed: for flags
        // 0x1 with the stored value false, the header block is skipped and the person flag would
        // stay false, so it is read here.
        if ((dirtyFlags & 0x8000L) != 0) {
            // room not stored: the collect button also depends on the room type
            if (appViewModel != null) {
                AppViewModelCurrentRoom = appViewModel.getCurrentRoom();
            }
            // Registers slot 3 on the same current-room LiveData that the header block registers,
            // so this pass also observes it.
            updateLiveDataRegistration(3, AppViewModelCurrentRoom);
            if (AppViewModelCurrentRoom != null) {
                AppViewModelCurrentRoomValue = AppViewModelCurrentRoom.getValue();
            }
            if (AppViewModelCurrentRoomValue != null) {
                AppViewModelCurrentRoomRoomInfo = AppViewModelCurrentRoomValue.getRoomInfo();
            }
            // When room info is missing, this falls back to the room type read by the header
            // block.
            AppViewModelCurrentRoomRoomInfoRoomTypePerson = TextUtils.equals(AppViewModelCurrentRoomRoomInfo != null ? AppViewModelCurrentRoomRoomInfo.getRoomType() : AppViewModelCurrentRoomRoomInfoRoomType, "person");
            // The person or not-person branch bits are recorded here only when the header block
            // also ran in this pass.
            if ((dirtyFlags & 0x148L) != 0) {
                if (AppViewModelCurrentRoomRoomInfoRoomTypePerson) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // For example, stored true gives GONE whatever the type. Stored false with type "person"
        // gives GONE. Stored false with any other type, or a null type, gives VISIBLE.
        if ((dirtyFlags & 0x1C9L) != 0) {
            // read viewModel.roomStored.getValue() || person room ? View.GONE : View.VISIBLE
            boolean IvCollectHidden = ViewModelRoomStoredValue || AppViewModelCurrentRoomRoomInfoRoomTypePerson;
            if (IvCollectHidden) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            IvCollectVisibility = IvCollectHidden ? View.GONE : View.VISIBLE;
        }
        // The listeners are applied under the same mask they were resolved under. A null local
        // removes the view's click handler instead of keeping one bound to an old view model.
        if ((dirtyFlags & 0x180L) != 0) {
            this.closePkBt.setOnClickListener(ViewModelCloseRoomPkValue);
            this.ivCollect.setOnClickListener(ViewModelCollectValue);
            this.ivRoomEmoji.setOnClickListener(ViewModelSendEmojiValue);
            this.ivRoomGame.setOnClickListener(ViewModelRoomGameValue);
            this.ivRoomGift.setOnClickListener(ViewModelSendGiftValue);
            this.ivRoomMessage.setOnClickListener(ViewModelConversationValue);
            this.ivRoomMore.setOnClickListener(ViewModelMoreValue);
            this.ivRoomSet.setOnClickListener(ViewModelRoomSetValue);
            this.llVip.setOnClickListener(ViewModelVipValue);
            this.tvUpMicList.setOnClickListener(ViewModelUpMicListValue);
            this.tvGonggao.setOnClickListener(ViewModelNotifyValue);
            this.tvRanking.setOnClickListener(ViewModelRankingValue);
            this.voicePkBt.setOnClickListener(ViewModelToggleUserVoiceValue);
        }
        if ((dirtyFlags & 0x1C9L) != 0) {
            // The collect button's visibility is set in one place because it is the single view
            // that depends on both view models.
            this.ivCollect.setVisibility(IvCollectVisibility);
        }
        // The header views are all refreshed together: avatar and background images from room info
        // URLs, the lock and heat visibility, and the ID and title texts. Without room info, null
        // strings are passed to the helpers and setters.
        if ((dirtyFlags & 0x148L) != 0) {
            BaseBindKt.bindImageView(this.ivRoomAvatar, AppViewModelCurrentRoomRoomInfoRoomImg);
            this.ivRoomLock.setVisibility(IvRoomLockVisibility);
            BaseBindKt.bindBackgroundSrc(this.ivRoomBg, AppViewModelCurrentRoomRoomInfoBgImg);
            this.tvRoomHeat.setVisibility(TvRoomHeatVisibility);
            TextViewBindingAdapter.setText(this.tvRoomId, TvRoomIdAndroidStringId);
            TextViewBindingAdapter.setText(this.tvRoomName, AppViewModelCurrentRoomRoomInfoRoomTitle);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            // The first avatar image rebinds only when quickFirstAvatar changed, the view model
            // was replaced or a full refresh ran.
            BaseBindKt.bindImageView(this.ivVipOne, IvVipOneAndroidStringQuickFirstAvatar);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The third avatar uses mask 0x184, so only quickThirdAvatar, a replaced view model or
            // a full refresh reloads it.
            BaseBindKt.bindImageView(this.ivVipThree, IvVipThreeAndroidStringQuickThirdAvatar);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The second avatar follows the same rule with its own bit, 0x2.
            BaseBindKt.bindImageView(this.ivVipTwo, IvVipTwoAndroidStringQuickSecondAvatar);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Sets only the heat text; whether the heat view shows is decided in the header block.
            TextViewBindingAdapter.setText(this.tvRoomHeat, ViewModelRoomHotValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click. It is replaced on each rebind with a new view
         * model, and this listener is set on ivRoomSet and forwards to roomSet.
         */
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        /**
         * Returns null for a null view model, so the caller clears the view's listener and a view
         * never holds a listener whose target is null.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.roomSet(arg0); 
        }
    }
    /**
     * Same pattern as the listener above; set on ivCollect and forwards to collect.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.collect(arg0); 
        }
    }
    /**
     * Same pattern; set on ivRoomMessage and forwards to conversation.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.conversation(arg0); 
        }
    }
    /**
     * Same pattern; set on tvGonggao and forwards to notify.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl3 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This calls the view model's one-argument notify(View), not Object.notify(), which
            // takes no arguments.
            value.notify(arg0); 
        }
    }
    /**
     * Same pattern; set on tvUpMicList and forwards to onUpMicListClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl4 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onUpMicListClick(arg0); 
        }
    }
    /**
     * Same pattern; set on tvRanking and forwards to ranking.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl5 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.ranking(arg0); 
        }
    }
    /**
     * Same pattern; set on ivRoomEmoji and forwards to sendEmoji.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl6 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sendEmoji(arg0); 
        }
    }
    /**
     * Same pattern; set on closePkBt and forwards to closeRoomPk.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl7 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.closeRoomPk(arg0); 
        }
    }
    /**
     * Same pattern; set on voicePkBt and forwards to toggleUserVoice.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl8 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toggleUserVoice(arg0); 
        }
    }
    /**
     * Same pattern; set on ivRoomMore and forwards to more.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl9 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.more(arg0); 
        }
    }
    /**
     * Same pattern; set on ivRoomGame and forwards to roomGame.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl10 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.roomGame(arg0); 
        }
    }
    /**
     * Same pattern; set on ivRoomGift and forwards to sendGift.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl11 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sendGift(arg0); 
        }
    }
    /**
     * Same pattern; set on llVip, the container of the three avatar images, and forwards to vip.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value;
        public OnClickListenerImpl12 setValue(com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.vip(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
