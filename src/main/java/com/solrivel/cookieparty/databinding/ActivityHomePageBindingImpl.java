/*
 * Binds a user's home-page screen to a HomePageViewModel by finding its views, observing five
 * LiveData fields of the view model, and writing their values into texts, images, visibilities and
 * click listeners. Changes come in through setViewModel, invalidateAll and onFieldChange, and each
 * one records a bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and clears
 * those bits under the object's lock and refreshes only the views that depend on the bits that
 * were set. mDirtyFlags is the state shared between whoever reports a change and the binding pass,
 * which is why every access to it is synchronized. Eight small listener classes each hold the
 * current view model and forward a click to one of its methods.
 */
package com.solrivel.cookieparty.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.lxj.statelayout.StateLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.TagTextView;
import com.solrivel.cookieparty.viewmodel.HomePageViewModel;
import com.solrivel.voice_room.model.OtherUserBean;
import com.solrivel.voice_room.model.RoomInfo;
import com.solrivel.voice_room.model.UserBean;
import com.youth.banner.Banner;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

/**
 * Keeps three views of its own (ivWorthImg, tvPersonRoom, ivLevelImg) on top of the view fields
 * that the superclass constructor receives, because these three are not in that constructor's
 * argument list.
 */
public class ActivityHomePageBindingImpl extends ActivityHomePageBinding  {

    /**
     * Null because the layout has no nested binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot (28 to 48) in the bindings array, so these views are
        // found by id. Slots 0 to 27 are filled from the views that are bound directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userdetail_refresh, 28);
        sViewsWithIds.put(R.id.appbar, 29);
        sViewsWithIds.put(R.id.banner_home_page, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.homeuser_scroll, 32);
        sViewsWithIds.put(R.id.iv_online, 33);
        sViewsWithIds.put(R.id.ll_level, 34);
        sViewsWithIds.put(R.id.ll_attention, 35);
        sViewsWithIds.put(R.id.ll_online, 36);
        sViewsWithIds.put(R.id.vumeter, 37);
        sViewsWithIds.put(R.id.tv_room_id, 38);
        sViewsWithIds.put(R.id.tv_about_me, 39);
        sViewsWithIds.put(R.id.ll_constellation, 40);
        sViewsWithIds.put(R.id.ll_city, 41);
        sViewsWithIds.put(R.id.ll_birthday, 42);
        sViewsWithIds.put(R.id.ll_register, 43);
        sViewsWithIds.put(R.id.tv_tags, 44);
        sViewsWithIds.put(R.id.tags_view, 45);
        sViewsWithIds.put(R.id.tv_gift_wall, 46);
        sViewsWithIds.put(R.id.rv_gift_wall, 47);
        sViewsWithIds.put(R.id.user_bottom_view, 48);
    }
    // views
    @NonNull
    private final AppCompatImageView ivWorthImg;
    /**
     * Shown or hidden only by whether the other user's online room has roomType "person".
     */
    @NonNull
    private final BLTextView tvPersonRoom;
    /**
     * Level badge, hidden when the other user's levelImg is null or empty.
     */
    @NonNull
    private final AppCompatImageView ivLevelImg;
    // variables
    private OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
    /**
     * Each listener cache is created at most once per binding, the first time a pass runs with a
     * non-null view model, and is then reused and repointed by setValue.
     */
    private OnClickListenerImpl1 mViewModelEditInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelJoinRoomAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelCopyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelMoreGiftWallAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelMoreAndroidViewViewOnClickListener;

    /**
     * Walks the inflated root into a 49-slot array (indices 0 to 48, the highest slot used above)
     * and hands it to the private constructor.
     */
    public ActivityHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects. A slot whose view has a different
     * type throws ClassCastException here, during construction.
     */
    private ActivityHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids (0 to 4) that updateLiveDataRegistration and
        // onFieldChange use below. The argument order must match the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[29]
            , (Banner) bindings[30]
            , (ImageView) bindings[27]
            , (ImageView) bindings[26]
            , (NestedScrollView) bindings[32]
            , (ImageView) bindings[2]
            , (ImageView) bindings[33]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[35]
            , (LinearLayoutCompat) bindings[42]
            , (LinearLayoutCompat) bindings[41]
            , (LinearLayoutCompat) bindings[40]
            , (LinearLayoutCompat) bindings[34]
            , (LinearLayoutCompat) bindings[36]
            , (ConstraintLayout) bindings[14]
            , (LinearLayoutCompat) bindings[43]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[47]
            , (StateLayout) bindings[0]
            , (TagTextView) bindings[45]
            , (Toolbar) bindings[31]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[39]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[20]
            , (TextView) bindings[25]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[46]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[5]
            , (TextView) bindings[8]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[38]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[44]
            , (LinearLayoutCompat) bindings[48]
            , (SmartRefreshLayout) bindings[28]
            , (VuMeterView) bindings[37]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding markers after lookup.
        this.btnChat.setTag(null);
        this.btnFollow.setTag(null);
        this.ivLogo.setTag(null);
        this.ivRoomCover.setTag(null);
        this.ivSex.setTag(null);
        this.llOnlineRoom.setTag(null);
        this.llUserOnline.setTag(null);
        // Slots 10, 17 and 9 are taken out here instead of going through super, and their tags are
        // cleared the same way.
        this.ivWorthImg = (AppCompatImageView) bindings[10];
        this.ivWorthImg.setTag(null);
        this.tvPersonRoom = (BLTextView) bindings[17];
        this.tvPersonRoom.setTag(null);
        this.ivLevelImg = (AppCompatImageView) bindings[9];
        this.ivLevelImg.setTag(null);
        this.stateLayoutHomepage.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarMenu.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvAttentionCount.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvCity.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvEdit.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFindTa.setTag(null);
        this.tvGiftWallLight.setTag(null);
        this.tvId.setTag(null);
        this.tvNickName.setTag(null);
        this.tvOnline.setTag(null);
        this.tvRegistertime.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvSignature.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set. With a null view model the texts are null, counts are skipped, the toolbar logo and
        // edit button are hidden, and the toolbar menu and find button are visible.
        invalidateAll();
    }

    /**
     * Forces a full rebind: the bit set here is part of every mask tested in executeBindings, so
     * every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because this bit alone already selects every
                // block, which makes any earlier pending bits redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still waiting for executeBindings to clear it. No
     * nested bindings are checked because the layout includes none.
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
     * Generic setter used by code that knows only a variable id. It returns false for an id this
     * binding does not own, so the caller can tell the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable, the same id setViewModel announces. A non-null object
        // of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model makes every LiveData read, listener and view go stale, so the bit
     * set here is included in every mask in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable HomePageViewModel ViewModel) {
        // The reference is written before the lock. executeBindings reads mViewModel only after
        // taking the lock that this method also takes right after.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules the rebind that
        // applies the new view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData, by the local id it was registered under in
     * executeBindings, to the handler that sets its bit. Ids 0 to 4 are logo, meUserBean,
     * otherUserBean, logoEnable and isMe; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMeUserBean((UnPeekLiveData<UserBean>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherUserBean((MutableLiveData<OtherUserBean>) object, fieldId);
            case 3 :
                return onChangeViewModelLogoEnable((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMe((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A logo change sets bit 0x1. The next pass then re-reads the logo resource and rebinds only
     * ivLogo, through mask 0x61.
     */
    private boolean onChangeViewModelLogo(MutableLiveData<Integer> ViewModelLogo, int fieldId) {
        // Only field id 0, meaning the LiveData's value as a whole, counts as a change. Any other
        // field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. Through mask 0x66 this recomputes only whether the viewed user is the
     * signed-in user, because the 0x64 profile block does not match 0x2 alone.
     */
    private boolean onChangeViewModelMeUserBean(UnPeekLiveData<UserBean> ViewModelMeUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the whole profile section (mask 0x64) and the find-button check
     * (mask 0x66).
     */
    private boolean onChangeViewModelOtherUserBean(MutableLiveData<OtherUserBean> ViewModelOtherUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only toggles the toolbar logo's visibility through mask 0x68.
     */
    private boolean onChangeViewModelLogoEnable(MutableLiveData<Boolean> ViewModelLogoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which toggles the edit button and the toolbar menu through mask 0x70.
     */
    private boolean onChangeViewModelIsMe(MutableLiveData<Boolean> ViewModelIsMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 logo, 0x2 meUserBean, 0x4 otherUserBean, 0x8 logoEnable, 0x10 isMe, 0x20
     * view model replaced, 0x40 everything. Each block below tests a mask made of its own source
     * bits plus 0x20 and 0x40. Higher bits are only set on the local copy and are never written
     * back to mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock. A change that arrives during the
        // pass sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnLogoClick = null;
        OnClickListenerImpl1 viewModelEditInfo = null;
        OnClickListenerImpl2 viewModelJoinRoom = null;
        OnClickListenerImpl3 viewModelCopy = null;
        OnClickListenerImpl4 viewModelChat = null;
        OnClickListenerImpl5 viewModelFollow = null;
        OnClickListenerImpl6 viewModelMoreGiftWall = null;
        OnClickListenerImpl7 viewModelMore = null;
        // These defaults are what the views receive when a source is missing: null texts, no
        // drawables, and logo resource 0.
        int logoRes = 0;
        String idText = null;
        String fansCountText = null;
        String attentionCountText = null;
        String nickName = null;
        String activeDesc = null;
        String constellation = null;
        String city = null;
        String birthDate = null;
        String recommendReason = null;
        String createTime = null;
        String editText = null;
        String levelImg = null;
        String worthImg = null;
        String roomImg = null;
        String roomTitle = null;
        Drawable sexDrawable = null;
        Drawable followDrawable = null;
        // Each visibility starts at 0, which is View.VISIBLE. Every one of them that gets applied
        // is first recomputed inside a block guarded by the same mask.
        int sexVisibility = 0;
        int userOnlineVisibility = 0;
        int levelImgVisibility = 0;
        int worthImgVisibility = 0;
        int onlineRoomVisibility = 0;
        int personRoomVisibility = 0;
        int findTaVisibility = 0;
        int toolbarLogoVisibility = 0;
        int toolbarMenuVisibility = 0;
        int editVisibility = 0;

        // 0x7f covers all seven bits, so the reads are skipped entirely when only unrelated bits
        // are set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x61 is the logo bit, the view-model bit and the full-rebind bit.
                if ((dirtyFlags & 0x61L) != 0) {
                        MutableLiveData<Integer> viewModelLogo = null;
                        if (viewModel != null) {
                            // read viewModel.logo
                            viewModelLogo = viewModel.getLogo();
                        }
                        // Observes the current logo LiveData under local id 0. Passing null when
                        // there is no view model drops any earlier observation.
                        updateLiveDataRegistration(0, viewModelLogo);

                        // A null LiveData or a null value unboxes to 0, and 0 is then passed to
                        // bindDrawable.
                        logoRes = ViewDataBinding.safeUnbox(viewModelLogo != null ? viewModelLogo.getValue() : null);
                }
                // With a null view model these listener locals stay null, and the 0x60 block below
                // sets null click listeners, which removes clicks from those views.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                        // click listeners are reused and only rebound to the current view model
                        if (mViewModelOnLogoClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnLogoClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelOnLogoClick = mViewModelOnLogoClickAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelEditInfoAndroidViewViewOnClickListener == null) {
                            mViewModelEditInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelEditInfo = mViewModelEditInfoAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelJoinRoomAndroidViewViewOnClickListener == null) {
                            mViewModelJoinRoomAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewModelJoinRoom = mViewModelJoinRoomAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelCopyAndroidViewViewOnClickListener == null) {
                            mViewModelCopyAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewModelCopy = mViewModelCopyAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelChatAndroidViewViewOnClickListener == null) {
                            mViewModelChatAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        viewModelChat = mViewModelChatAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelFollowAndroidViewViewOnClickListener == null) {
                            mViewModelFollowAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                        }
                        viewModelFollow = mViewModelFollowAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelMoreGiftWallAndroidViewViewOnClickListener == null) {
                            mViewModelMoreGiftWallAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                        }
                        viewModelMoreGiftWall = mViewModelMoreGiftWallAndroidViewViewOnClickListener.setValue(viewModel);
                        if (mViewModelMoreAndroidViewViewOnClickListener == null) {
                            mViewModelMoreAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                        }
                        viewModelMore = mViewModelMoreAndroidViewViewOnClickListener.setValue(viewModel);
                }
                // Both user beans are needed here because the find button compares the two account
                // ids. The deeper 0x64 block runs only when the other user or the whole binding
                // changed.
                if ((dirtyFlags & 0x66L) != 0) {
                        UnPeekLiveData<UserBean> viewModelMeUserBean = null;
                        MutableLiveData<OtherUserBean> viewModelOtherUserBean = null;

                        if (viewModel != null) {
                            // read viewModel.meUserBean
                            viewModelMeUserBean = viewModel.getMeUserBean();
                            // read viewModel.otherUserBean
                            viewModelOtherUserBean = viewModel.getOtherUserBean();
                        }
                        // Re-registers both LiveData objects under ids 1 and 2 whenever either one
                        // changed, so the pair always tracks the current view model's instances.
                        updateLiveDataRegistration(1, viewModelMeUserBean);
                        updateLiveDataRegistration(2, viewModelOtherUserBean);

                        UserBean viewModelMeUserBeanValue = null;
                        if (viewModelMeUserBean != null) {
                            viewModelMeUserBeanValue = viewModelMeUserBean.getValue();
                        }
                        OtherUserBean viewModelOtherUserBeanValue = null;
                        if (viewModelOtherUserBean != null) {
                            viewModelOtherUserBeanValue = viewModelOtherUserBean.getValue();
                        }

                        // A missing signed-in user gives a null account id, and a null id can
                        // never match the other user's id below.
                        String viewModelMeUserBeanAccountId = viewModelMeUserBeanValue != null ? viewModelMeUserBeanValue.getAccountId() : null;
                        UserBean viewModelOtherUserBeanOther = null;
                        if (viewModelOtherUserBeanValue != null) {
                            // read viewModel.otherUserBean.value.other
                            viewModelOtherUserBeanOther = viewModelOtherUserBeanValue.getOther();
                        }

                        // Runs only when otherUserBean changed, or on a view-model swap or full
                        // rebind. A meUserBean change by itself skips this block.
                        if ((dirtyFlags & 0x64L) != 0) {
                            Integer fansCount = null;
                            Integer interestCount = null;
                            String beautifulAccountid = null;
                            Boolean hiddenOnline = null;
                            int progress = 0;
                            String sex = null;
                            // When the other user is absent, every profile field keeps its
                            // default. The counts then show "0", progress 0 selects the
                            // complete-info text, and sex null hides the sex icon.
                            if (viewModelOtherUserBeanOther != null) {
                                activeDesc = viewModelOtherUserBeanOther.getActiveDesc();
                                constellation = viewModelOtherUserBeanOther.getConstellation();
                                city = viewModelOtherUserBeanOther.getCity();
                                fansCount = viewModelOtherUserBeanOther.getFansCount();
                                birthDate = viewModelOtherUserBeanOther.getBirthDate();
                                nickName = viewModelOtherUserBeanOther.getNickName();
                                interestCount = viewModelOtherUserBeanOther.getInterestCount();
                                recommendReason = viewModelOtherUserBeanOther.getRecommendReason();
                                createTime = viewModelOtherUserBeanOther.getCreateTime();
                                progress = viewModelOtherUserBeanOther.getProgress();
                                beautifulAccountid = viewModelOtherUserBeanOther.getBeautifulAccountid();
                                hiddenOnline = viewModelOtherUserBeanOther.isHiddenOnline();
                                levelImg = viewModelOtherUserBeanOther.getLevelImg();
                                sex = viewModelOtherUserBeanOther.getSex();
                                worthImg = viewModelOtherUserBeanOther.getWorthImg();
                            }

                            // read viewModel.otherUserBean.value.other.progress >= 90
                            boolean infoComplete = progress >= 90;
                            boolean hiddenOnlineUnboxed = ViewDataBinding.safeUnbox(hiddenOnline);
                            boolean levelImgEmpty = TextUtils.isEmpty(levelImg);
                            boolean sexMissing = sex == null;
                            boolean worthImgEmpty = TextUtils.isEmpty(worthImg);
                            // These branch bits only mark the local copy, which is discarded when
                            // the method returns.
                            if((dirtyFlags & 0x64L) != 0) {
                                if(infoComplete) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                            if((dirtyFlags & 0x64L) != 0) {
                                if(hiddenOnlineUnboxed) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                            if((dirtyFlags & 0x64L) != 0) {
                                if(levelImgEmpty) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }
                            if((dirtyFlags & 0x64L) != 0) {
                                if(sexMissing) {
                                        dirtyFlags |= 0x100000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000L;
                                }
                            }
                            if((dirtyFlags & 0x64L) != 0) {
                                if(worthImgEmpty) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                            }
                            // The comparison is exact and case-sensitive: only "MALE" picks the
                            // male icon. Any other non-null value gets the female icon, and null
                            // hides the icon through sexVisibility.
                            boolean male = false;
                            if (sex != null) {
                                // read viewModel.otherUserBean.value.other.sex.equals("MALE")
                                male = sex.equals("MALE");
                            }
                            if((dirtyFlags & 0x64L) != 0) {
                                if(male) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }

                            // Null counts unbox to 0, so a null fansCount shows "0". In the same
                            // way, a null beautifulAccountid still produces the ID text "ID:null",
                            // because String.valueOf turns null into "null".
                            fansCountText = String.valueOf(ViewDataBinding.safeUnbox(fansCount));
                            attentionCountText = String.valueOf(ViewDataBinding.safeUnbox(interestCount));
                            // The 90 threshold picks the label: progress 95 shows
                            // R.string.edit_info, while progress 89 (or 0 with no user) shows
                            // R.string.complete_info.
                            if(infoComplete) {
                                editText = tvEdit.getResources().getString(R.string.edit_info);
                            }
                            else {
                                editText = tvEdit.getResources().getString(R.string.complete_info);
                            }
                            // read "ID:" + String.valueOf(viewModel.otherUserBean.value.other.beautifulAccountid)
                            idText = "ID:" + String.valueOf(beautifulAccountid);
                            // hiddenOnline true hides llUserOnline, and a null hiddenOnline
                            // unboxes to false, so the view stays visible. Image badges hide for
                            // null or empty strings, for example a levelImg of "" gives View.GONE.
                            userOnlineVisibility = hiddenOnlineUnboxed ? View.GONE : View.VISIBLE;
                            levelImgVisibility = levelImgEmpty ? View.GONE : View.VISIBLE;
                            sexVisibility = sexMissing ? View.GONE : View.VISIBLE;
                            worthImgVisibility = worthImgEmpty ? View.GONE : View.VISIBLE;
                            // The drawable is resolved against the icon's own context so that it
                            // follows the icon's theme.
                            if(male) {
                                    sexDrawable = AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.ic_sex_male);
                            }
                            else {
                                    sexDrawable = AppCompatResources.getDrawable(ivSex.getContext(), R.drawable.ic_sex_female);
                            }
                        }

                        // This id is read outside the 0x64 block, so it is available even when
                        // only meUserBean changed.
                        String viewModelOtherUserBeanOtherAccountId = null;
                        if (viewModelOtherUserBeanOther != null) {
                            // read viewModel.otherUserBean.value.other.accountId
                            viewModelOtherUserBeanOtherAccountId = viewModelOtherUserBeanOther.getAccountId();
                        }

                        // read viewModel.otherUserBean.value.other.accountId.equals(viewModel.meUserBean.value.accountId)
                        boolean viewingSelf = (viewModelOtherUserBeanOtherAccountId != null) ? viewModelOtherUserBeanOtherAccountId.equals(viewModelMeUserBeanAccountId) : false;
                    // The branch bits here also land only on the local copy.
                    if((dirtyFlags & 0x66L) != 0) {
                        if(viewingSelf) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // The find button hides only when both account ids are non-null and equal.
                        // With either id missing, viewingSelf is false and the button stays
                        // visible.
                        findTaVisibility = viewingSelf ? View.GONE : View.VISIBLE;

                        // The follow state and the online room come from the outer otherUserBean
                        // value, not from its nested user. Both default to not-following and no
                        // room when that value is null.
                        if ((dirtyFlags & 0x64L) != 0) {
                            boolean viewModelOtherUserBeanInterestFlag = false;
                            RoomInfo viewModelOtherUserBeanOtherRoomOnline = null;
                            if (viewModelOtherUserBeanValue != null) {
                                // read viewModel.otherUserBean.value.interestFlag
                                viewModelOtherUserBeanInterestFlag = viewModelOtherUserBeanValue.getInterestFlag();
                                // read viewModel.otherUserBean.value.otherRoomOnline
                                viewModelOtherUserBeanOtherRoomOnline = viewModelOtherUserBeanValue.getOtherRoomOnline();
                            }
                            if((dirtyFlags & 0x64L) != 0) {
                                if(viewModelOtherUserBeanInterestFlag) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                            // interestFlag true shows the followed background on btnFollow; false,
                            // including when the value is absent, shows the follow background.
                            if(viewModelOtherUserBeanInterestFlag) {
                                followDrawable = AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.ic_home_page_followed);
                            }
                            else {
                                followDrawable = AppCompatResources.getDrawable(btnFollow.getContext(), R.drawable.ic_home_page_follow);
                            }

                            // A null room hides llOnlineRoom, and roomImg and roomTitle then stay
                            // null when they are bound.
                            boolean roomOffline = viewModelOtherUserBeanOtherRoomOnline == null;
                            if((dirtyFlags & 0x64L) != 0) {
                                if(roomOffline) {
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                }
                            }
                            String roomType = null;
                            if (viewModelOtherUserBeanOtherRoomOnline != null) {
                                roomImg = viewModelOtherUserBeanOtherRoomOnline.getRoomImg();
                                roomType = viewModelOtherUserBeanOtherRoomOnline.getRoomType();
                                roomTitle = viewModelOtherUserBeanOtherRoomOnline.getRoomTitle();
                            }
                            // The room row's visibility depends only on whether a room object
                            // exists, not on its fields.
                            onlineRoomVisibility = roomOffline ? View.GONE : View.VISIBLE;

                            // read TextUtils.equals(viewModel.otherUserBean.value.otherRoomOnline.roomType, "person")
                            boolean personRoom = TextUtils.equals(roomType, "person");
                            // TextUtils.equals is null-safe, so a missing roomType simply counts
                            // as not "person".
                            if((dirtyFlags & 0x64L) != 0) {
                                if(personRoom) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                            }
                            // tvPersonRoom is shown only for roomType exactly "person", which is
                            // the opposite default from most visibilities here.
                            personRoomVisibility = personRoom ? View.VISIBLE : View.GONE;
                        }
                }
            // Mask 0x68 is the logoEnable bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x68L) != 0) {
                    MutableLiveData<Boolean> viewModelLogoEnable = null;

                    if (viewModel != null) {
                        // read viewModel.logoEnable
                        viewModelLogoEnable = viewModel.getLogoEnable();
                    }
                    updateLiveDataRegistration(3, viewModelLogoEnable);

                    // A null or unset logoEnable unboxes to false, so the toolbar logo is hidden
                    // until the view model sets it to true.
                    boolean viewModelLogoEnableValueUnboxed = ViewDataBinding.safeUnbox(viewModelLogoEnable != null ? viewModelLogoEnable.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelLogoEnableValueUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The toolbar logo is visible only when logoEnable holds true.
                toolbarLogoVisibility = viewModelLogoEnableValueUnboxed ? View.VISIBLE : View.GONE;
            }
            // isMe is its own LiveData and is separate from the account-id comparison that drives
            // tvFindTa, so the two can disagree if the view model lets them.
            if ((dirtyFlags & 0x70L) != 0) {
                    MutableLiveData<Boolean> viewModelIsMe = null;

                    if (viewModel != null) {
                        // read viewModel.isMe
                        viewModelIsMe = viewModel.isMe();
                    }
                    updateLiveDataRegistration(4, viewModelIsMe);

                    // A null isMe counts as false, which hides tvEdit and shows toolbarMenu.
                    boolean viewModelIsMeValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsMe != null ? viewModelIsMe.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsMeValueUnboxed) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // tvEdit and toolbarMenu always take opposite visibilities from the same isMe
                // value.
                editVisibility = viewModelIsMeValueUnboxed ? View.VISIBLE : View.GONE;
                toolbarMenuVisibility = viewModelIsMeValueUnboxed ? View.GONE : View.VISIBLE;
            }
        }
        // Listeners and the state layout are rebound only when the view model itself changed or a
        // full rebind was asked for; LiveData changes never reach this block.
        if ((dirtyFlags & 0x60L) != 0) {
            this.btnChat.setOnClickListener(viewModelChat);
            this.btnFollow.setOnClickListener(viewModelFollow);
            // Hands the current view model, possibly null, to the shared state-layout binding
            // helper.
            BaseBindKt.bindStateLayout(this.stateLayoutHomepage, viewModel);
            this.toolbarLogo.setOnClickListener(viewModelOnLogoClick);
            this.toolbarMenu.setOnClickListener(viewModelMore);
            this.tvEdit.setOnClickListener(viewModelEditInfo);
            // tvFindTa triggers the view model's joinRoom, and tvId triggers its copy action.
            this.tvFindTa.setOnClickListener(viewModelJoinRoom);
            this.tvGiftWallLight.setOnClickListener(viewModelMoreGiftWall);
            this.tvId.setOnClickListener(viewModelCopy);
        }
        // Applies every value computed in the 0x64 block in one pass, so views from the same
        // otherUserBean value are updated together.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.btnFollow, followDrawable);
            // roomImg is null when there is no online room, and that null is passed on to
            // bindArcImageView as is.
            BaseBindKt.bindArcImageView(this.ivRoomCover, roomImg);
            ImageViewBindingAdapter.setImageDrawable(this.ivSex, sexDrawable);
            this.ivSex.setVisibility(sexVisibility);
            this.llOnlineRoom.setVisibility(onlineRoomVisibility);
            this.llUserOnline.setVisibility(userOnlineVisibility);
            // ivWorthImg and ivLevelImg get their visibility first and then have their image
            // string passed to bindImageView, even when that string is empty and the view is
            // hidden.
            this.ivWorthImg.setVisibility(worthImgVisibility);
            BaseBindKt.bindImageView(this.ivWorthImg, worthImg);
            this.tvPersonRoom.setVisibility(personRoomVisibility);
            this.ivLevelImg.setVisibility(levelImgVisibility);
            BaseBindKt.bindImageView(this.ivLevelImg, levelImg);
            // The nickname fills both the toolbar title and tvNickName.
            TextViewBindingAdapter.setText(this.toolbarTitle, nickName);
            TextViewBindingAdapter.setText(this.tvAttentionCount, attentionCountText);
            TextViewBindingAdapter.setText(this.tvBirthday, birthDate);
            TextViewBindingAdapter.setText(this.tvCity, city);
            TextViewBindingAdapter.setText(this.tvConstellation, constellation);
            TextViewBindingAdapter.setText(this.tvEdit, editText);
            TextViewBindingAdapter.setText(this.tvFansCount, fansCountText);
            TextViewBindingAdapter.setText(this.tvId, idText);
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            TextViewBindingAdapter.setText(this.tvOnline, activeDesc);
            TextViewBindingAdapter.setText(this.tvRegistertime, createTime);
            TextViewBindingAdapter.setText(this.tvRoomName, roomTitle);
            TextViewBindingAdapter.setText(this.tvSignature, recommendReason);
        }
        // ivLogo is rebound with the unboxed resource value, which is 0 when the logo LiveData or
        // its value is missing.
        if ((dirtyFlags & 0x61L) != 0) {
            BaseBindKt.bindDrawable(this.ivLogo, logoRes);
        }
        // Applies the logoEnable result; nothing else depends on mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {
            this.toolbarLogo.setVisibility(toolbarLogoVisibility);
        }
        // Applies both isMe-driven visibilities together.
        if ((dirtyFlags & 0x70L) != 0) {
            this.toolbarMenu.setVisibility(toolbarMenuVisibility);
            this.tvEdit.setVisibility(editVisibility);
        }
        // Uses mask 0x66, so a change to either user bean updates tvFindTa.
        if ((dirtyFlags & 0x66L) != 0) {
            this.tvFindTa.setVisibility(findTaVisibility);
        }
    }

    /**
     * Forwards a click to the held view model's onLogoClick. The same instance is reused by the
     * binding and repointed on each view-model change.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HomePageViewModel value;

        /**
         * Returns this for a non-null view model, so it can be attached directly. For null it
         * returns null, so the view gets no listener at all.
         */
        public OnClickListenerImpl setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses whatever view model setValue stored last. Before the first non-null setValue,
            // this instance is not attached to any view.
            this.value.onLogoClick(view);
        }
    }

    /**
     * Wires tvEdit to the view model's editInfo.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HomePageViewModel value;

        public OnClickListenerImpl1 setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.editInfo(view);
        }
    }

    /**
     * Wires tvFindTa to the view model's joinRoom.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HomePageViewModel value;

        public OnClickListenerImpl2 setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.joinRoom(view);
        }
    }

    /**
     * Wires tvId to the view model's copy.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private HomePageViewModel value;

        public OnClickListenerImpl3 setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.copy(view);
        }
    }

    /**
     * Wires btnChat to the view model's chat.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private HomePageViewModel value;

        public OnClickListenerImpl4 setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.chat(view);
        }
    }

    /**
     * Wires btnFollow to the view model's follow.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private HomePageViewModel value;

        public OnClickListenerImpl5 setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.follow(view);
        }
    }

    /**
     * Wires tvGiftWallLight to the view model's moreGiftWall.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private HomePageViewModel value;

        public OnClickListenerImpl6 setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.moreGiftWall(view);
        }
    }

    /**
     * Wires toolbarMenu to the view model's more. Like the others, it keeps no state except the
     * last view model it was given.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private HomePageViewModel value;

        public OnClickListenerImpl7 setValue(HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.more(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
