/*
 * Holds typed references to the views of the activity_home_page layout and to the
 * HomePageViewModel bound to it, as an abstract ViewDataBinding whose concrete subclass supplies
 * setViewModel and the binding logic. Callers get an instance from one of the static inflate
 * overloads, or from bind on a root view that is already inflated. Every one of these paths ends
 * in the data binding library with R.layout.activity_home_page as the layout id. The constructor
 * only stores the views it is handed, so the view fields stay fixed for the life of the binding,
 * while the view model can be replaced through setViewModel.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.TagTextView;
import com.solrivel.cookieparty.viewmodel.HomePageViewModel;
import com.youth.banner.Banner;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

/**
 * Abstract, so the layout-specific wiring lives in a subclass; code that uses this type only sees
 * the public final view fields and the view model accessors.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final Banner bannerHomePage;
    @NonNull
    public final ImageView btnChat;
    @NonNull
    public final ImageView btnFollow;
    @NonNull
    public final NestedScrollView homeuserScroll;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivOnline;
    @NonNull
    public final ImageView ivRoomCover;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayoutCompat llAttention;
    @NonNull
    public final LinearLayoutCompat llBirthday;
    @NonNull
    public final LinearLayoutCompat llCity;
    @NonNull
    public final LinearLayoutCompat llConstellation;
    @NonNull
    public final LinearLayoutCompat llLevel;
    @NonNull
    public final LinearLayoutCompat llOnline;
    @NonNull
    public final ConstraintLayout llOnlineRoom;
    @NonNull
    public final LinearLayoutCompat llRegister;
    @NonNull
    public final LinearLayout llUserOnline;
    @NonNull
    public final RecyclerView rvGiftWall;
    @NonNull
    public final StateLayout stateLayoutHomepage;
    @NonNull
    public final TagTextView tagsView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout toolbarLogo;
    @NonNull
    public final ImageView toolbarMenu;
    @NonNull
    public final MaterialTextView toolbarTitle;
    @NonNull
    public final MaterialTextView tvAboutMe;
    @NonNull
    public final MaterialTextView tvAttentionCount;
    @NonNull
    public final MaterialTextView tvBirthday;
    @NonNull
    public final MaterialTextView tvCity;
    @NonNull
    public final MaterialTextView tvConstellation;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final MaterialTextView tvFansCount;
    @NonNull
    public final MaterialTextView tvFindTa;
    @NonNull
    public final MaterialTextView tvGiftWall;
    @NonNull
    public final MaterialTextView tvGiftWallLight;
    @NonNull
    public final MaterialTextView tvId;
    @NonNull
    public final MaterialTextView tvNickName;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final MaterialTextView tvRegistertime;
    @NonNull
    public final MaterialTextView tvRoomId;
    @NonNull
    public final MaterialTextView tvRoomName;
    @NonNull
    public final MaterialTextView tvSignature;
    @NonNull
    public final MaterialTextView tvTags;
    @NonNull
    public final LinearLayoutCompat userBottomView;
    @NonNull
    public final SmartRefreshLayout userdetailRefresh;
    @NonNull
    public final VuMeterView vumeter;
  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * other arguments are copied one-to-one into the fields of the same name, so a subclass must
   * pass them in exactly this order.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner bannerHomePage, ImageView btnChat, ImageView btnFollow,
      NestedScrollView homeuserScroll, ImageView ivLogo, ImageView ivOnline, ImageView ivRoomCover,
      ImageView ivSex, LinearLayoutCompat llAttention, LinearLayoutCompat llBirthday,
      LinearLayoutCompat llCity, LinearLayoutCompat llConstellation, LinearLayoutCompat llLevel,
      LinearLayoutCompat llOnline, ConstraintLayout llOnlineRoom, LinearLayoutCompat llRegister,
      LinearLayout llUserOnline, RecyclerView rvGiftWall, StateLayout stateLayoutHomepage,
      TagTextView tagsView, Toolbar toolbar, FrameLayout toolbarLogo, ImageView toolbarMenu,
      MaterialTextView toolbarTitle, MaterialTextView tvAboutMe, MaterialTextView tvAttentionCount,
      MaterialTextView tvBirthday, MaterialTextView tvCity, MaterialTextView tvConstellation,
      TextView tvEdit, MaterialTextView tvFansCount, MaterialTextView tvFindTa,
      MaterialTextView tvGiftWall, MaterialTextView tvGiftWallLight, MaterialTextView tvId,
      MaterialTextView tvNickName, TextView tvOnline, MaterialTextView tvRegistertime,
      MaterialTextView tvRoomId, MaterialTextView tvRoomName, MaterialTextView tvSignature,
      MaterialTextView tvTags, LinearLayoutCompat userBottomView,
      SmartRefreshLayout userdetailRefresh, VuMeterView vumeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerHomePage = bannerHomePage;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.homeuserScroll = homeuserScroll;
    this.ivLogo = ivLogo;
    this.ivOnline = ivOnline;
    this.ivRoomCover = ivRoomCover;
    this.ivSex = ivSex;
    this.llAttention = llAttention;
    this.llBirthday = llBirthday;
    this.llCity = llCity;
    this.llConstellation = llConstellation;
    this.llLevel = llLevel;
    this.llOnline = llOnline;
    this.llOnlineRoom = llOnlineRoom;
    this.llRegister = llRegister;
    this.llUserOnline = llUserOnline;
    this.rvGiftWall = rvGiftWall;
    this.stateLayoutHomepage = stateLayoutHomepage;
    this.tagsView = tagsView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
    this.tvAboutMe = tvAboutMe;
    this.tvAttentionCount = tvAttentionCount;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvEdit = tvEdit;
    this.tvFansCount = tvFansCount;
    this.tvFindTa = tvFindTa;
    this.tvGiftWall = tvGiftWall;
    this.tvGiftWallLight = tvGiftWallLight;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
    this.tvRegistertime = tvRegistertime;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvSignature = tvSignature;
    this.tvTags = tvTags;
    this.userBottomView = userBottomView;
    this.userdetailRefresh = userdetailRefresh;
    this.vumeter = vumeter;
  }

  /**
   * Left to the subclass, which decides how a new view model is stored and rebound; the parameter
   * accepts null.
   */
  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    // Returns whatever mViewModel holds at the moment, which is null before any view model has
    // been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached; the default component comes from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the layout needs a parent for its layout params; attachToRoot decides
    // whether the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the next method, and the layout id is fixed to
    // activity_home_page, so callers cannot choose a different layout.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  public static ActivityHomePageBinding bind(@NonNull View view) {
    // Expects a view that was already inflated from activity_home_page, and binds it using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind call returning a binding for activity_home_page, the
    // layout id that is passed here.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
