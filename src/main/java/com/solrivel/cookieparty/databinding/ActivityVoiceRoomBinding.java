/*
 * Declares the typed view fields and the two view-model slots for the activity_voice_room layout,
 * leaving the binding logic to a concrete subclass. That subclass passes every view into the
 * protected constructor, which stores each in a public final field. It also implements
 * setViewModel and setAppViewModel to fill the @Bindable fields that the getters return. Static
 * inflate overloads create a binding by inflating the layout, and bind overloads attach one to a
 * view already inflated from it. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.event.AppViewModel;
import com.solrivel.cookieparty.ui.customView.AllBroadCastRoomView;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.ui.customView.CrossRoomPkBackgroundView;
import com.solrivel.cookieparty.ui.customView.EnterRoomAnimView;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.ui.customView.SvgaVapView;
import com.solrivel.cookieparty.ui.customView.TeamPkBackgroundView;
import com.solrivel.cookieparty.ui.customView.reward.RewardLayout;
import com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVoiceRoomBinding extends ViewDataBinding {

   /**
    * Every view field is public, final and non-null. Each is assigned once in the constructor, so
    * a caller can keep the reference for the binding's whole life.
    */
   @NonNull
   public final SvgaVapView svgaVapView;

  // ----------------------------------------------------------------- 进房动画 -----------------------------------------------------------------
  @NonNull
  public final SVGAImageView svgaEnter;

  @NonNull
  public final EnterRoomAnimView enterroomAnimview;

  @NonNull
  public final RewardLayout rlGiftFloating;

  // 礼物、进房动画容器
  @NonNull
  public final RelativeLayout rlGiftAndEnterContainer;

  // ----------------------------------------------------------------- 房间消息 -----------------------------------------------------------------
  @NonNull
  public final LinearLayoutCompat llMessageList;

  // 房间消息标签
  @NonNull
  public final MagicIndicator tabMessage;

  // 房间消息列表
  @NonNull
  public final ViewPager2 vpMessage;


  @NonNull
  public final AllBroadCastRoomView allbroadcastLl;

  // 消息未读数
  @NonNull
  public final TextView tvUnReadMessageCount;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout llRoom;

  // 小房间容器
  @NonNull
  public final ConstraintLayout roomSmallcontainer;

  // ----------------------------------------------------------------- 房间麦位 -----------------------------------------------------------------
  // 房间麦位
  @NonNull
  public final RecyclerView rvRoomMic;

  @NonNull
  public final BLTextView tvMicCount;

  @Bindable
  protected VoiceRoomViewModel mViewModel;

  /**
   * A second bindable slot, set through setAppViewModel independently of mViewModel, so either may
   * be null while the other is set.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  // ----------------------------------------------------------------- 房间 PK -----------------------------------------------------------------
  // pk按钮
  @NonNull
  public final BLTextView voicePkBt;

  // pk背景
  @NonNull
  public final TeamPkBackgroundView teamPkBackgroundView;

  // 跨房间pk背景
  @NonNull
  public final CrossRoomPkBackgroundView crossroomPkBackgroundView;

  // ----------------------------------------------------------------- 房间操作  -----------------------------------------------------------------
  @NonNull
  public final FrameLayout flUpMicList;

  @NonNull
  public final ImageView ivRoomMicStatus;

  // 输入面板
  @NonNull
  public final TextView etPreInput;


  // 结束
  @NonNull
  public final AppCompatImageView closePkBt;


  // 未输入
  @NonNull
  public final ConstraintLayout clNotInput;

  @NonNull
  public final ConstraintLayout clBottom;


  // ----------------------------------------------------------------- vip相关  -----------------------------------------------------------------
  @NonNull
  public final LinearLayout llRoomMenu;

  @NonNull
  public final ImageView ivVipTwoBg;

  @NonNull
  public final RoundImageView ivVipThree;

  @NonNull
  public final ImageView ivVipThreeBg;

  @NonNull
  public final RoundImageView ivVipTwo;

  @NonNull
  public final ConstraintLayout llVip;

  /**
   * Typed as the Banner class from the com.youth.banner library, so callers can configure it
   * without a cast.
   */
  @NonNull
  public final Banner bannerRoomGame;

  @NonNull
  public final ImageView ivRoomGame;


  @NonNull
  public final CircleImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivVipOneBg;

  @NonNull
  public final ImageView ivRoomMore;

  /**
   * Space views draw nothing; they appear here because they carry ids in the layout, the same as
   * spaceTwo.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final RoundImageView ivVipOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final ImageView ivRoomMessage;

  @NonNull
  public final ImageView ivRoomSet;

  @NonNull
  public final ImageView ivRoomLock;

  /**
   * The room header texts are MaterialTextView, unlike the plain TextView type used for
   * tvUnReadMessageCount and etPreInput.
   */
  @NonNull
  public final MaterialTextView tvRoomHeat;

  @NonNull
  public final MaterialTextView tvRoomId;

  @NonNull
  public final MaterialTextView tvRoomName;

  // ----------------------------------------------------------------- 公告 -----------------------------------------------------------------
  @NonNull
  public final MaterialTextView tvGonggao;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivRoomGift;

  @NonNull
  public final ImageView ivRoomEmoji;

  @NonNull
  public final FrameLayout flRoomMic;

  @NonNull
  public final MaterialTextView tvRanking;

  /**
   * Views arrive sorted alphabetically by field name, not in declaration order, so a caller must
   * pass them in exactly this sequence. Swapping two parameters of the same type, such as two
   * ImageViews, would still compile but bind the wrong views. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityVoiceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AllBroadCastRoomView allbroadcastLl, Banner bannerRoomGame, ConstraintLayout clBottom, ConstraintLayout clNotInput,
      AppCompatImageView closePkBt, ConstraintLayout container,
      CrossRoomPkBackgroundView crossroomPkBackgroundView,
      EnterRoomAnimView enterroomAnimview, TextView etPreInput, FrameLayout flRoomMic,
      FrameLayout flUpMicList, ImageView ivCollect, CircleImageView ivRoomAvatar,
      ImageView ivRoomEmoji, ImageView ivRoomGame, ImageView ivRoomGift, ImageView ivRoomLock,
      ImageView ivRoomMessage, ImageView ivRoomMicStatus, ImageView ivRoomMore, ImageView ivRoomSet,
      RoundImageView ivVipOne, ImageView ivVipOneBg, RoundImageView ivVipThree,
      ImageView ivVipThreeBg, RoundImageView ivVipTwo, ImageView ivVipTwoBg,
      LinearLayoutCompat llMessageList, ConstraintLayout llRoom, LinearLayout llRoomMenu,
      ConstraintLayout llVip, RelativeLayout rlGiftAndEnterContainer, RewardLayout rlGiftFloating,
      ConstraintLayout roomSmallcontainer, RecyclerView rvRoomMic, Space spaceOne, Space spaceTwo,
      SVGAImageView svgaEnter, SvgaVapView svgaVapView, MagicIndicator tabMessage,
      TeamPkBackgroundView teamPkBackgroundView, MaterialTextView tvGonggao, BLTextView tvMicCount,
      MaterialTextView tvRanking, MaterialTextView tvRoomHeat, MaterialTextView tvRoomId,
      MaterialTextView tvRoomName, TextView tvUnReadMessageCount, BLTextView voicePkBt,
      ViewPager2 vpMessage) {
    // The base constructor runs first; after it, each field is copied straight from its parameter
    // with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allbroadcastLl = allbroadcastLl;
    this.bannerRoomGame = bannerRoomGame;
    this.clBottom = clBottom;
    this.clNotInput = clNotInput;
    this.closePkBt = closePkBt;
    this.container = container;
    this.crossroomPkBackgroundView = crossroomPkBackgroundView;
    this.enterroomAnimview = enterroomAnimview;
    this.etPreInput = etPreInput;
    this.flRoomMic = flRoomMic;
    this.flUpMicList = flUpMicList;
    this.ivCollect = ivCollect;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomEmoji = ivRoomEmoji;
    this.ivRoomGame = ivRoomGame;
    this.ivRoomGift = ivRoomGift;
    this.ivRoomLock = ivRoomLock;
    this.ivRoomMessage = ivRoomMessage;
    this.ivRoomMicStatus = ivRoomMicStatus;
    this.ivRoomMore = ivRoomMore;
    this.ivRoomSet = ivRoomSet;
    this.ivVipOne = ivVipOne;
    this.ivVipOneBg = ivVipOneBg;
    this.ivVipThree = ivVipThree;
    this.ivVipThreeBg = ivVipThreeBg;
    this.ivVipTwo = ivVipTwo;
    this.ivVipTwoBg = ivVipTwoBg;
    this.llMessageList = llMessageList;
    this.llRoom = llRoom;
    this.llRoomMenu = llRoomMenu;
    this.llVip = llVip;
    this.rlGiftAndEnterContainer = rlGiftAndEnterContainer;
    this.rlGiftFloating = rlGiftFloating;
    this.roomSmallcontainer = roomSmallcontainer;
    this.rvRoomMic = rvRoomMic;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.svgaEnter = svgaEnter;
    this.svgaVapView = svgaVapView;
    this.tabMessage = tabMessage;
    this.teamPkBackgroundView = teamPkBackgroundView;
    this.tvGonggao = tvGonggao;
    this.tvMicCount = tvMicCount;
    this.tvRanking = tvRanking;
    this.tvRoomHeat = tvRoomHeat;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvUnReadMessageCount = tvUnReadMessageCount;
    this.voicePkBt = voicePkBt;
    this.vpMessage = vpMessage;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and when the views update;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable VoiceRoomViewModel viewModel);

  /**
   * Returns whatever mViewModel last held, or null before any model was set.
   */
  @Nullable
  public VoiceRoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; its value is kept separately in mAppViewModel.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  /**
   * Returns mAppViewModel as it stands, possibly null.
   */
  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the inflated layout is
   * added to root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_voice_room and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityVoiceRoomBinding>inflateInternal(inflater, R.layout.activity_voice_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityVoiceRoomBinding>inflateInternal(inflater, R.layout.activity_voice_room, null, false, component);
  }

  /**
   * For a view already inflated from activity_voice_room; uses the default component.
   */
  public static ActivityVoiceRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is checked against R.layout.activity_voice_room, and the cast narrows the
    // result to this type.
    return (ActivityVoiceRoomBinding)bind(component, view, R.layout.activity_voice_room);
  }
}
