/*
 * Keeps a user-info screen in step with a MyViewModel. The view model's userInfo LiveData supplies
 * the nickname, account id, counts and image URLs for the text and image views. The view model
 * itself receives clicks from seven views, and the root layout's refresh binding. Three bits in
 * mDirtyFlags record what changed: 0x1 when the observed userInfo value changes, 0x2 when a new
 * view model is set, and 0x4 for a full invalidate. setViewModel, onFieldChange and invalidateAll
 * only set bits and ask for a rebind; executeBindings later takes and clears the bits and updates
 * only the groups of views those bits select.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 26 of the bindings array; the slot numbers must match the
     * indices read in the private constructor, or the wrong view lands in a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root, is not passed to the superclass, so it is held here for the
     * refresh-listener binding.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    /**
     * Slot 1; the home-page click listener is installed on this view.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slots 14 and 15 are kept here because they receive the level image and the worth image
     * respectively.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Cached listeners, created the first time a non-null view model is bound and re-pointed at
     * each new view model through setValue, so later rebinds reuse the same objects.
     */
    private OnClickListenerImpl mViewModelFootsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelFansAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelVisitorAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelHomePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelCopyAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelEditUserInfoAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to 0x4, which still selects every update group.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_id, 16);
        sViewsWithIds.put(R.id.my_info, 17);
        sViewsWithIds.put(R.id.cl_wealth_level, 18);
        sViewsWithIds.put(R.id.ll_level, 19);
        sViewsWithIds.put(R.id.ll_worth, 20);
        sViewsWithIds.put(R.id.ll_wallet, 21);
        sViewsWithIds.put(R.id.iv_wealth_level, 22);
        sViewsWithIds.put(R.id.tv_wealth_level, 23);
        sViewsWithIds.put(R.id.ll_dress, 24);
        sViewsWithIds.put(R.id.rv_my, 25);
        sViewsWithIds.put(R.id.rv_more, 26);
    }


    /**
     * mapBindings walks the inflated tree and fills a 27-element array (slots 0 to 26) with the
     * layout's views, then hands it to the private constructor.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (only userInfo, local id 0); each slot is
        // cast to the exact view type the superclass expects, so a slot that does not match throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.solrivel.cookieparty.ui.customView.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.ivAvatar.setTag(null);
        this.ivEdit.setTag(null);
        this.llAttention.setTag(null);
        this.llFans.setTag(null);
        this.llFoots.setTag(null);
        this.llVisitor.setTag(null);
        // The root and the two image views held only in this class are read from their slots and
        // have their tags cleared the same way.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.tvAttentionCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFootCount.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvNickName.setTag(null);
        this.tvVisitorCount.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x4; because 0x4 lies inside both the 0x7 and the
     * 0x6 masks in executeBindings, every text, image and listener is rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, read under the same lock that the setters and
     * executeBindings use.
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
     * Only variable id 2 is accepted; it is the same id setViewModel passes to
     * notifyPropertyChanged. The object is cast to MyViewModel, which throws ClassCastException
     * for any other non-null type. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.solrivel.cookieparty.viewmodel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x2, so the rebind sees it. 0x2 hits both masks (0x2 &
     * 0x7 = 2, 0x2 & 0x6 = 2), so a new or null model refreshes the user data and also reinstalls
     * or clears every listener.
     */
    @Override
    public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change; local field 0 is the userInfo LiveData
     * registered in executeBindings, and any other id is ignored with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelUserInfo((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.solrivel.voice_room.model.UserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change of the LiveData value itself. It sets bit 0x1, which lies in 0x7
     * but not in 0x6 (0x1 & 0x6 = 0), so only texts and images are redrawn and the listeners stay
     * as they are; returning true asks for a rebind.
     */
    private boolean onChangeViewModelUserInfo(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.solrivel.voice_room.model.UserBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock, so a change arriving during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0; these defaults are what the views receive when the view
        // model, its LiveData or the LiveData's value is null.
        java.lang.String viewModelUserInfoInterestCountStringValueOfViewModelUserInfoInterestCount = null;
        java.lang.String viewModelUserInfoFansCountStringValueOfViewModelUserInfoFansCount = null;
        java.lang.String viewModelUserInfoMineFootCountStringValueOfViewModelUserInfoMineFootCount = null;
        java.lang.Integer viewModelUserInfoInterestCount = null;
        OnClickListenerImpl5 viewModelCopyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelFollowAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserInfoWorthImg = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.solrivel.voice_room.model.UserBean> viewModelUserInfo = null;
        OnClickListenerImpl6 viewModelEditUserInfoAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserInfoLevelImg = null;
        OnClickListenerImpl2 viewModelVisitorAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserInfoAvatar = null;
        OnClickListenerImpl viewModelFootsAndroidViewViewOnClickListener = null;
        int viewModelUserInfoInterestCountUnboxViewModelUserInfoInterestCount = 0;
        java.lang.Integer viewModelUserInfoFansCount1 = null;
        OnClickListenerImpl3 viewModelHomePageAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserInfoBeautifulAccountid = null;
        OnClickListenerImpl1 viewModelFansAndroidViewViewOnClickListener = null;
        int viewModelUserInfoFansCountUnboxViewModelUserInfoFansCount = 0;
        com.solrivel.cookieparty.viewmodel.MyViewModel viewModel = mViewModel;
        com.solrivel.voice_room.model.UserBean viewModelUserInfoValue = null;
        java.lang.String viewModelUserInfoNickName = null;
        int viewModelUserInfoMineFootCount1 = 0;
        java.lang.String viewModelUserInfoFootCountValueOfViewModelUserInfoFootCount = null;
        int viewModelUserInfoFootCount = 0;

        // Any of the bits 0x1, 0x2 or 0x4 leads to recomputing the user values below.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are refreshed only for a new view model or a full invalidate, never for a
            // userInfo value change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model these listener locals stay null, so the
                // setOnClickListener calls further down remove the click handlers.
                if (viewModel != null) {
                    // reuse the cached listeners, bound to the current viewModel
                    viewModelFootsAndroidViewViewOnClickListener = (((mViewModelFootsAndroidViewViewOnClickListener == null) ? (mViewModelFootsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFootsAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelFansAndroidViewViewOnClickListener = (((mViewModelFansAndroidViewViewOnClickListener == null) ? (mViewModelFansAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelFansAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelVisitorAndroidViewViewOnClickListener = (((mViewModelVisitorAndroidViewViewOnClickListener == null) ? (mViewModelVisitorAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelVisitorAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelHomePageAndroidViewViewOnClickListener = (((mViewModelHomePageAndroidViewViewOnClickListener == null) ? (mViewModelHomePageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelHomePageAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelFollowAndroidViewViewOnClickListener = (((mViewModelFollowAndroidViewViewOnClickListener == null) ? (mViewModelFollowAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelFollowAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelCopyAndroidViewViewOnClickListener = (((mViewModelCopyAndroidViewViewOnClickListener == null) ? (mViewModelCopyAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelCopyAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelEditUserInfoAndroidViewViewOnClickListener = (((mViewModelEditUserInfoAndroidViewViewOnClickListener == null) ? (mViewModelEditUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelEditUserInfoAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }


                // The LiveData is read again on each such pass, so a newly set view model's
                // userInfo replaces the previous one.
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }

            // Makes the current userInfo LiveData the one watched as local field 0, replacing any
            // earlier one; a null argument drops the observation. Without this step, value changes
            // would never reach onFieldChange.
            updateLiveDataRegistration(0, viewModelUserInfo);


            // getValue may return null before any value is set, in which case every field below
            // keeps its default.
            if (viewModelUserInfo != null) {
                // read viewModel.userInfo.getValue()
                viewModelUserInfoValue = viewModelUserInfo.getValue();
            }


            // footCount and mineFootCount are read as ints, while interestCount and fansCount are
            // Integer and pass through safeUnbox, which turns null into 0. With no value, each
            // count shows as "0": footCount stays 0 and String.valueOf(0) gives "0".
            if (viewModelUserInfoValue != null) {
                // read viewModel.userInfo.getValue().nickName
                viewModelUserInfoNickName = viewModelUserInfoValue.getNickName();
                // read viewModel.userInfo.getValue().worthImg
                viewModelUserInfoWorthImg = viewModelUserInfoValue.getWorthImg();
                // read viewModel.userInfo.getValue().footCount
                viewModelUserInfoFootCount = viewModelUserInfoValue.getFootCount();
                // read viewModel.userInfo.getValue().beautifulAccountid
                viewModelUserInfoBeautifulAccountid = viewModelUserInfoValue.getBeautifulAccountid();
                // read viewModel.userInfo.getValue().interestCount
                viewModelUserInfoInterestCount = viewModelUserInfoValue.getInterestCount();
                // read viewModel.userInfo.getValue().levelImg
                viewModelUserInfoLevelImg = viewModelUserInfoValue.getLevelImg();
                // read viewModel.userInfo.getValue().avatar
                viewModelUserInfoAvatar = viewModelUserInfoValue.getAvatar();
                // read viewModel.userInfo.getValue().fansCount
                viewModelUserInfoFansCount1 = viewModelUserInfoValue.getFansCount();
                // read viewModel.userInfo.getValue().mineFootCount
                viewModelUserInfoMineFootCount1 = viewModelUserInfoValue.getMineFootCount();
            }


                // read String.valueOf(viewModel.userInfo.getValue().footCount)
                viewModelUserInfoFootCountValueOfViewModelUserInfoFootCount = java.lang.String.valueOf(viewModelUserInfoFootCount);


                // read ViewDataBinding.safeUnbox(viewModel.userInfo.getValue().interestCount)
                viewModelUserInfoInterestCountUnboxViewModelUserInfoInterestCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserInfoInterestCount);

                // read ViewDataBinding.safeUnbox(viewModel.userInfo.getValue().fansCount)
                viewModelUserInfoFansCountUnboxViewModelUserInfoFansCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserInfoFansCount1);

                // read String.valueOf(viewModel.userInfo.getValue().mineFootCount)
                viewModelUserInfoMineFootCountStringValueOfViewModelUserInfoMineFootCount = java.lang.String.valueOf(viewModelUserInfoMineFootCount1);


                // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.userInfo.getValue().interestCount))
                viewModelUserInfoInterestCountStringValueOfViewModelUserInfoInterestCount = java.lang.String.valueOf(viewModelUserInfoInterestCountUnboxViewModelUserInfoInterestCount);

                // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.userInfo.getValue().fansCount))
                viewModelUserInfoFansCountStringValueOfViewModelUserInfoFansCount = java.lang.String.valueOf(viewModelUserInfoFansCountUnboxViewModelUserInfoFansCount);
        }
        // Uses the same 0x7 mask, so images and texts are written on every pass that recomputed
        // them. tvAttentionCount shows interestCount, tvFootCount shows mineFootCount, and
        // tvVisitorCount shows footCount.
        if ((dirtyFlags & 0x7L) != 0) {

            BaseBindKt.bindImageView(this.ivAvatar, viewModelUserInfoAvatar);
            // mboundView14 gets the level image and mboundView15 the worth image.
            BaseBindKt.bindImageView(this.mboundView14, viewModelUserInfoLevelImg);
            BaseBindKt.bindImageView(this.mboundView15, viewModelUserInfoWorthImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionCount, viewModelUserInfoInterestCountStringValueOfViewModelUserInfoInterestCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, viewModelUserInfoFansCountStringValueOfViewModelUserInfoFansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFootCount, viewModelUserInfoMineFootCountStringValueOfViewModelUserInfoMineFootCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNumber, viewModelUserInfoBeautifulAccountid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorCount, viewModelUserInfoFootCountValueOfViewModelUserInfoFootCount);
        }
        // Listeners and the root's refresh binding are touched only when bit 0x2 or 0x4 was set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivEdit.setOnClickListener(viewModelEditUserInfoAndroidViewViewOnClickListener);
            this.llAttention.setOnClickListener(viewModelFollowAndroidViewViewOnClickListener);
            this.llFans.setOnClickListener(viewModelFansAndroidViewViewOnClickListener);
            this.llFoots.setOnClickListener(viewModelFootsAndroidViewViewOnClickListener);
            this.llVisitor.setOnClickListener(viewModelVisitorAndroidViewViewOnClickListener);
            // Passes the view model itself, possibly null, to the refresh binding of the root
            // layout.
            BaseBindKt.bindRefreshListener(this.mboundView0, viewModel);
            this.mboundView1.setOnClickListener(viewModelHomePageAndroidViewViewOnClickListener);
            // A click on the account id text calls copy on the view model.
            this.tvIdNumber.setOnClickListener(viewModelCopyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.MyViewModel value;
        /**
         * Returns null when given null, so the result can be installed directly as the listener;
         * otherwise it returns this. Used for the foots action on llFoots.
         */
        public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always non-null here when the click comes through executeBindings, which
            // installs this listener only after a non-null setValue.
            this.value.foots(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to fans; installed on llFans.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.MyViewModel value;
        public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fans(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to visitor; installed on llVisitor.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.MyViewModel value;
        public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.visitor(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to homePage; installed on mboundView1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.MyViewModel value;
        public OnClickListenerImpl3 setValue(com.solrivel.cookieparty.viewmodel.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homePage(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to follow; installed on llAttention.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.MyViewModel value;
        public OnClickListenerImpl4 setValue(com.solrivel.cookieparty.viewmodel.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.follow(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to copy; installed on tvIdNumber.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.MyViewModel value;
        public OnClickListenerImpl5 setValue(com.solrivel.cookieparty.viewmodel.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copy(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to editUserInfo; installed on ivEdit.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.solrivel.cookieparty.viewmodel.MyViewModel value;
        public OnClickListenerImpl6 setValue(com.solrivel.cookieparty.viewmodel.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editUserInfo(arg0);
        }
    }
}
