/*
 * Keeps the profile-editing screen's views in step with an EditInfoViewModel. The user info
 * LiveData fills the avatar, seek bar and text fields, three other LiveData values drive the
 * toolbar logo, its visibility and the menu text, and nine views get click listeners that forward
 * to view model methods. Setting the view model, or a change in one of its LiveData values, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads only the groups whose bits are set, and writes only the views those
 * groups feed.
 */
package com.solrivel.cookieparty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

import me.hgj.jetpackmvvm.ext.BaseBindKt;

/**
 * Holds the view references that mapBindings finds at construction and the cached listener
 * objects. The only shared mutable binding state here is mDirtyFlags, which is read and written
 * only inside synchronized(this).
 */
public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

  /**
   * Null because this layout maps no included binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots in the bindings array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no bound expressions, so they are located by id and go into slots
    // 18 to 38. Slots 0 to 17 hold the bound views, which mapBindings identifies by tag.
    sViewsWithIds = new SparseIntArray();
    // For example, common_toolbar lands in bindings[18], which the private constructor passes on
    // as the first FrameLayout argument.
    sViewsWithIds.put(R.id.common_toolbar, 18);
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.tv_avatar, 20);
    sViewsWithIds.put(R.id.iv_avatar_arrow, 21);
    sViewsWithIds.put(R.id.tv_album, 22);
    sViewsWithIds.put(R.id.iv_album_arrow, 23);
    sViewsWithIds.put(R.id.rv_album, 24);
    sViewsWithIds.put(R.id.tv_nickname, 25);
    sViewsWithIds.put(R.id.iv_nickname_arrow, 26);
    sViewsWithIds.put(R.id.tv_signature, 27);
    sViewsWithIds.put(R.id.iv_signature_arrow, 28);
    sViewsWithIds.put(R.id.tv_birthday, 29);
    sViewsWithIds.put(R.id.iv_birthday_arrow, 30);
    sViewsWithIds.put(R.id.ll_constellation, 31);
    sViewsWithIds.put(R.id.tv_constellation, 32);
    sViewsWithIds.put(R.id.tv_city, 33);
    sViewsWithIds.put(R.id.iv_city_arrow, 34);
    sViewsWithIds.put(R.id.tv_tags, 35);
    sViewsWithIds.put(R.id.tv_tags_edit, 36);
    sViewsWithIds.put(R.id.iv_tags_arrow, 37);
    sViewsWithIds.put(R.id.tags_view, 38);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * The root layout and the seek bar have no field on the base class, so they are kept here;
   * executeBindings sets this seek bar's progress.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatSeekBar mboundView4;
  // listeners
  private ActivityEditInfoBindingImpl.OnClickListenerImpl2 mViewModelEditAvatarAndroidViewViewOnClickListener;
  /**
   * Each cached listener is created on the first bind that has a non-null view model. After that
   * it is reused, and setValue only changes its target.
   */
  private ActivityEditInfoBindingImpl.OnClickListenerImpl1 mViewModelEditSignatureAndroidViewViewOnClickListener;
  private ActivityEditInfoBindingImpl.OnClickListenerImpl mViewModelOnLogoClickAndroidViewViewOnClickListener;
  private ActivityEditInfoBindingImpl.OnClickListenerImpl6 mViewModelOnMenuClickAndroidViewViewOnClickListener;
  private ActivityEditInfoBindingImpl.OnClickListenerImpl8 mViewModelSelectAlbumAndroidViewViewOnClickListener;
  private ActivityEditInfoBindingImpl.OnClickListenerImpl4 mViewModelEditCityAndroidViewViewOnClickListener;
  private ActivityEditInfoBindingImpl.OnClickListenerImpl5 mViewModelEditTagsAndroidViewViewOnClickListener;
  private ActivityEditInfoBindingImpl.OnClickListenerImpl3 mViewModelEditBirthDayAndroidViewViewOnClickListener;
  private ActivityEditInfoBindingImpl.OnClickListenerImpl7 mViewModelEditNicknameAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the root view and fills an array of 39 slots, indexes 0 through 38, matching
   * the highest index used in sViewsWithIds.
   */
  public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of local observable slots. It matches the four cases in onFieldChange
    // and slots 0 to 3 passed to updateLiveDataRegistration.
    super(bindingComponent, root, 4
      , (android.widget.FrameLayout) bindings[18]
      , (android.widget.ImageView) bindings[23]
      , (com.solrivel.cookieparty.ui.customView.CircleImageView) bindings[6]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[26]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[37]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (com.solrivel.cookieparty.ui.customView.TagTextView) bindings[38]
      , (androidx.appcompat.widget.Toolbar) bindings[19]
      , (android.widget.FrameLayout) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[22]
      , (com.google.android.material.textview.MaterialTextView) bindings[20]
      , (com.google.android.material.textview.MaterialTextView) bindings[29]
      , (com.google.android.material.textview.MaterialTextView) bindings[13]
      , (com.google.android.material.textview.MaterialTextView) bindings[33]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[32]
      , (com.google.android.material.textview.MaterialTextView) bindings[14]
      , (com.google.android.material.textview.MaterialTextView) bindings[25]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[27]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[35]
      , (com.google.android.material.textview.MaterialTextView) bindings[36]
      );
    // Clears the tags that mapBindings used to find each bound view, so the views' tag slots are
    // free again.
    this.ivAvatar.setTag(null);
    this.ivNav.setTag(null);
    this.llAlbum.setTag(null);
    this.llAvatar.setTag(null);
    this.llBirthday.setTag(null);
    this.llCity.setTag(null);
    this.llNickname.setTag(null);
    this.llSignature.setTag(null);
    this.llTags.setTag(null);
    // The root and the seek bar come from slots 0 and 4 and are assigned here, because the base
    // constructor does not receive them.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatSeekBar) bindings[4];
    this.mboundView4.setTag(null);
    this.toolbarLogo.setTag(null);
    this.toolbarMenu.setTag(null);
    this.tvBirthdayEdit.setTag(null);
    this.tvCityEdit.setTag(null);
    this.tvConstellationEdit.setTag(null);
    this.tvNicknameEdit.setTag(null);
    this.tvSignatureEdit.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs only after every view field is assigned, so the first bind it schedules finds all views
    // in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is flag 5. Every group mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38)
        // contains it, so the next pass re-reads and rewrites everything. Plain assignment is
        // enough because this bit already covers every other one.
        mDirtyFlags = 0x20L;
    }
    // Schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use, so a bit set on another thread is seen.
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
    // Id 2 is the variable this binding treats as viewModel, the same id passed to
    // notifyPropertyChanged. Any other id returns false to tell the caller it was not handled. A
    // value that is not an EditInfoViewModel fails the cast with a ClassCastException.
    if (2 == variableId) {
      setViewModel((com.solrivel.cookieparty.viewmodel.EditInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solrivel.cookieparty.viewmodel.EditInfoViewModel ViewModel) {
    // 0x10 appears in every group mask, so a new view model causes all four LiveData values to be
    // re-read and re-registered and all listeners to be retargeted.
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Tells property-change listeners on this binding that viewModel (id 2) changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the LiveData was registered under in executeBindings: 0 is logo, 1
    // is menu, 2 is userInfo and 3 is logoEnable. An unknown slot returns false and marks nothing
    // dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLogo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.solrivel.voice_room.model.UserBean>) object, fieldId);
      case 3 :
        return onChangeViewModelLogoEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLogo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogo, int fieldId) {
    // A LiveData value change arrives with fieldId 0. Returning true makes the base class request
    // a rebind. Any other fieldId leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as onChangeViewModelLogo, marking bit 0x2 so only the menu text block reruns.
   */
  private boolean onChangeViewModelMenu(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x4. A new UserBean therefore refreshes the avatar, progress and all five text
   * fields together.
   */
  private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.solrivel.voice_room.model.UserBean> ViewModelUserInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x8, which reruns only the logo visibility block.
   */
  private boolean onChangeViewModelLogoEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogoEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A change that arrives while the views are
    // being written sets fresh bits and gets its own pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts at its default, so a null view model or null LiveData value binds 0, null
    // or false to the views.
    int viewModelLogoLogoEnableVisible = 0;
    java.lang.String viewModelUserInfoBirthDate = null;
    android.view.View.OnClickListener viewModelSelectAlbumAndroidViewViewOnClickListener = null;
    com.solrivel.cookieparty.viewmodel.EditInfoViewModel viewModel = mViewModel;
    int viewModelLogoRes = 0;
    java.lang.Integer viewModelLogoGetValue = null;
    com.solrivel.voice_room.model.UserBean viewModelUserInfo = null;
    int viewModelUserInfoProgress = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogo = null;
    androidx.lifecycle.MutableLiveData<com.solrivel.voice_room.model.UserBean> viewModelUserInfo1 = null;
    java.lang.String viewModelUserInfoCity = null;
    android.view.View.OnClickListener viewModelLogoClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelEditBirthDayAndroidViewViewOnClickListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLogoEnable = null;
    java.lang.Boolean viewModelLogoEnableGetValue = null;
    boolean viewModelLogoEnableSafeUnbox = false;
    android.view.View.OnClickListener viewModelEditCityAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewModelEditNicknameAndroidViewViewOnClickListener = null;
    java.lang.String viewModelMenu = null;
    android.view.View.OnClickListener viewModelEditAvatarAndroidViewViewOnClickListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMenu1 = null;
    android.view.View.OnClickListener viewModelEditSignatureAndroidViewViewOnClickListener = null;
    java.lang.String viewModelUserInfoNickName = null;
    android.view.View.OnClickListener viewModelEditTagsAndroidViewViewOnClickListener = null;
    java.lang.String viewModelUserInfoConstellation = null;
    java.lang.String viewModelUserInfoAvatar = null;
    android.view.View.OnClickListener viewModelMenuMenuClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelUserInfoRecommendReason = null;

    // 0x3f covers flags 0 to 5. With none of them set, nothing is read, and every write block
    // below is skipped too, because their masks lie inside 0x3f.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is logo (0x1), viewModel (0x10) and full invalidation (0x20). For example, if only
        // userInfo changed, dirtyFlags is 0x4 and 0x4 & 0x31 is 0, so the logo is not re-read.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Runs even when viewModelLogo is null, so slot 0 always follows the current view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.logo.getValue()
                    viewModelLogoGetValue = viewModelLogo.getValue();
                }
                // A missing view model or a null Integer becomes 0 through safeUnbox.
                viewModelLogoRes = ViewDataBinding.safeUnbox(viewModelLogoGetValue);
        }
        // The listeners depend only on the view model object and not on any LiveData value, so
        // only flags 0x10 and 0x20 rebuild them.
        if ((dirtyFlags & 0x30L) != 0) {



                // When viewModel is null, all nine listener locals stay null, and the write block
                // below passes null to setOnClickListener on each view.
                if (viewModel != null) {
                    // read viewModel::onLogoClick
                    viewModelLogoClickAndroidViewViewOnClickListener = (((mViewModelOnLogoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoClickAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl()) : mViewModelOnLogoClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::editSignature
                    viewModelEditSignatureAndroidViewViewOnClickListener = (((mViewModelEditSignatureAndroidViewViewOnClickListener == null) ? (mViewModelEditSignatureAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl1()) : mViewModelEditSignatureAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::editAvatar
                    viewModelEditAvatarAndroidViewViewOnClickListener = (((mViewModelEditAvatarAndroidViewViewOnClickListener == null) ? (mViewModelEditAvatarAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl2()) : mViewModelEditAvatarAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::editBirthDay
                    viewModelEditBirthDayAndroidViewViewOnClickListener = (((mViewModelEditBirthDayAndroidViewViewOnClickListener == null) ? (mViewModelEditBirthDayAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl3()) : mViewModelEditBirthDayAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::editCity
                    viewModelEditCityAndroidViewViewOnClickListener = (((mViewModelEditCityAndroidViewViewOnClickListener == null) ? (mViewModelEditCityAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl4()) : mViewModelEditCityAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::editTags
                    viewModelEditTagsAndroidViewViewOnClickListener = (((mViewModelEditTagsAndroidViewViewOnClickListener == null) ? (mViewModelEditTagsAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl5()) : mViewModelEditTagsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onMenuClick
                    viewModelMenuMenuClickAndroidViewViewOnClickListener = (((mViewModelOnMenuClickAndroidViewViewOnClickListener == null) ? (mViewModelOnMenuClickAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl6()) : mViewModelOnMenuClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::editNickname
                    viewModelEditNicknameAndroidViewViewOnClickListener = (((mViewModelEditNicknameAndroidViewViewOnClickListener == null) ? (mViewModelEditNicknameAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl7()) : mViewModelEditNicknameAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::selectAlbum
                    viewModelSelectAlbumAndroidViewViewOnClickListener = (((mViewModelSelectAlbumAndroidViewViewOnClickListener == null) ? (mViewModelSelectAlbumAndroidViewViewOnClickListener = new ActivityEditInfoBindingImpl.OnClickListenerImpl8()) : mViewModelSelectAlbumAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // 0x32 is menu (0x2) together with the view model and full invalidation bits.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.menu
                    viewModelMenu1 = viewModel.getMenu();
                }
                // Keeps slot 1 pointed at the current menu LiveData so later changes reach
                // onChangeViewModelMenu.
                updateLiveDataRegistration(1, viewModelMenu1);


                if (viewModelMenu1 != null) {
                    // read viewModel.menu.getValue()
                    viewModelMenu = viewModelMenu1.getValue();
                }
        }
        // 0x34 is userInfo (0x4) with the view model and full bits. For example, dirtyFlags 0x4
        // gives 0x4 & 0x34 = 0x4, so this block runs.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo1 = viewModel.getUserInfo();
                }
                // Keeps slot 2 pointed at the current userInfo LiveData.
                updateLiveDataRegistration(2, viewModelUserInfo1);


                if (viewModelUserInfo1 != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfo = viewModelUserInfo1.getValue();
                }


                // A null UserBean leaves every text field null, the avatar null and the progress
                // 0.
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue().nickName
                    viewModelUserInfoNickName = viewModelUserInfo.getNickName();
                    // read viewModel.userInfo.getValue().city
                    viewModelUserInfoCity = viewModelUserInfo.getCity();
                    // read viewModel.userInfo.getValue().birthDate
                    viewModelUserInfoBirthDate = viewModelUserInfo.getBirthDate();
                    // read viewModel.userInfo.getValue().progress
                    viewModelUserInfoProgress = viewModelUserInfo.getProgress();
                    // read viewModel.userInfo.getValue().avatar
                    viewModelUserInfoAvatar = viewModelUserInfo.getAvatar();
                    // read viewModel.userInfo.getValue().constellation
                    viewModelUserInfoConstellation = viewModelUserInfo.getConstellation();
                    // read viewModel.userInfo.getValue().recommendReason
                    viewModelUserInfoRecommendReason = viewModelUserInfo.getRecommendReason();
                }
        }
        // 0x38 is logoEnable (0x8) with the view model and full bits.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logoEnable
                    viewModelLogoEnable = viewModel.getLogoEnable();
                }
                // Keeps slot 3 pointed at the current logoEnable LiveData.
                updateLiveDataRegistration(3, viewModelLogoEnable);


                if (viewModelLogoEnable != null) {
                    // read viewModel.logoEnable.getValue()
                    viewModelLogoEnableGetValue = viewModelLogoEnable.getValue();
                }
                // A null Boolean unboxes to false.
                viewModelLogoEnableSafeUnbox = ViewDataBinding.safeUnbox(viewModelLogoEnableGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    // mark which visibility branch was taken
                    dirtyFlags |= viewModelLogoEnableSafeUnbox ? 0x80L : 0x40L;
                }
                // true shows the logo. false, or a missing value, hides it with GONE, so it takes
                // up no layout space.
                viewModelLogoLogoEnableVisible = viewModelLogoEnableSafeUnbox ? View.VISIBLE : View.GONE;
        }
    }
    // Each write block uses the same mask as its read block, so a view is written only when its
    // input was re-read in this pass.
    if ((dirtyFlags & 0x34L) != 0) {

        BaseBindKt.bindImageView(this.ivAvatar, viewModelUserInfoAvatar);
        // The seek bar shows UserBean.progress, which is 0 when no user info is present.
        androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView4, viewModelUserInfoProgress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayEdit, viewModelUserInfoBirthDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityEdit, viewModelUserInfoCity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellationEdit, viewModelUserInfoConstellation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameEdit, viewModelUserInfoNickName);
        // The signature field displays the UserBean's recommendReason.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureEdit, viewModelUserInfoRecommendReason);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Receives resource id 0 when the logo LiveData or its value is null.
        BaseBindKt.bindDrawable(this.ivNav, viewModelLogoRes);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Rebinds all nine click targets at once, since they share the 0x30 mask.
        this.llAlbum.setOnClickListener(viewModelSelectAlbumAndroidViewViewOnClickListener);
        this.llAvatar.setOnClickListener(viewModelEditAvatarAndroidViewViewOnClickListener);
        this.llBirthday.setOnClickListener(viewModelEditBirthDayAndroidViewViewOnClickListener);
        this.llCity.setOnClickListener(viewModelEditCityAndroidViewViewOnClickListener);
        this.llNickname.setOnClickListener(viewModelEditNicknameAndroidViewViewOnClickListener);
        this.llSignature.setOnClickListener(viewModelEditSignatureAndroidViewViewOnClickListener);
        this.llTags.setOnClickListener(viewModelEditTagsAndroidViewViewOnClickListener);
        this.toolbarLogo.setOnClickListener(viewModelLogoClickAndroidViewViewOnClickListener);
        this.toolbarMenu.setOnClickListener(viewModelMenuMenuClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Uses the VISIBLE or GONE value worked out from logoEnable above.
        this.toolbarLogo.setVisibility(viewModelLogoLogoEnableVisible);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // Shows the menu LiveData's current string, or null if it or the view model is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarMenu, viewModelMenu);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
      /**
       * The view model that onClick forwards to. setValue replaces it on each rebind.
       */
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl2 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          // Returns null for a null view model, so the caller installs no listener instead of one
          // with no target.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            // Forwards the clicked view to editAvatar.
            value.editAvatar(arg0);
      }
  }
  /**
   * Same pattern as OnClickListenerImpl2, forwarding clicks to editSignature.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl1 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.editSignature(arg0);
      }
  }
  /**
   * Forwards toolbar logo clicks to onLogoClick.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.onLogoClick(arg0);
      }
  }
  /**
   * Forwards toolbar menu clicks to onMenuClick.
   */
  public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl6 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.onMenuClick(arg0);
      }
  }
  /**
   * Forwards album row clicks to selectAlbum.
   */
  public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl8 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.selectAlbum(arg0);
      }
  }
  /**
   * Forwards city row clicks to editCity.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl4 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.editCity(arg0);
      }
  }
  /**
   * Forwards tags row clicks to editTags.
   */
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl5 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.editTags(arg0);
      }
  }
  /**
   * Forwards birthday row clicks to editBirthDay.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl3 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.editBirthDay(arg0);
      }
  }
  /**
   * Forwards nickname row clicks to editNickname.
   */
  public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
      private com.solrivel.cookieparty.viewmodel.EditInfoViewModel value;
      public OnClickListenerImpl7 setValue(com.solrivel.cookieparty.viewmodel.EditInfoViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
            value.editNickname(arg0);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.logo
      flag 1 (0x2L): viewModel.menu
      flag 2 (0x4L): viewModel.userInfo
      flag 3 (0x8L): viewModel.logoEnable
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
