/*
 * Gives typed references to a LinearLayoutCompat root and 21 child views of the pop_mic_gift
 * layout, among them a ViewPager2 and a MagicIndicator. Both inflate overloads end in bind, which
 * looks up the children by id in a fixed order. On the first miss it throws a NullPointerException
 * naming that id's resource. Only when every lookup succeeds does bind call the private
 * constructor, so an instance never holds a null view. All fields are final and are set once.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopMicGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivMicAvatar;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llGiveBg;

  @NonNull
  public final FrameLayout llGiveCount;

  @NonNull
  public final AppCompatImageView roombrandBc;

  @NonNull
  public final ConstraintLayout roombrandContainer;

  @NonNull
  public final BLTextView roombrandGoto;

  @NonNull
  public final RoundImageView roombrandHead;

  @NonNull
  public final BLImageView roombrandHeadbc;

  @NonNull
  public final AppCompatTextView roombrandName;

  /**
   * Declared as plain View, so bind accepts a view of any class under space_temp.
   */
  @NonNull
  public final View spaceTemp;

  @NonNull
  public final MagicIndicator tabGift;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final MaterialTextView tvChat;

  @NonNull
  public final MaterialTextView tvGive;

  @NonNull
  public final MaterialTextView tvGiveCount;

  @NonNull
  public final TextView tvMicName;

  @NonNull
  public final MaterialTextView tvRecharge;

  @NonNull
  public final MaterialTextView tvTo;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private PopMicGiftBinding(@NonNull LinearLayoutCompat rootView, @NonNull CircleImageView ivMicAvatar,
      @NonNull ImageView ivTipBg, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayoutCompat llGiveBg, @NonNull FrameLayout llGiveCount,
      @NonNull AppCompatImageView roombrandBc, @NonNull ConstraintLayout roombrandContainer,
      @NonNull BLTextView roombrandGoto, @NonNull RoundImageView roombrandHead,
      @NonNull BLImageView roombrandHeadbc, @NonNull AppCompatTextView roombrandName,
      @NonNull View spaceTemp, @NonNull MagicIndicator tabGift, @NonNull MaterialTextView tvBalance,
      @NonNull MaterialTextView tvChat, @NonNull MaterialTextView tvGive,
      @NonNull MaterialTextView tvGiveCount, @NonNull TextView tvMicName,
      @NonNull MaterialTextView tvRecharge, @NonNull MaterialTextView tvTo,
      @NonNull ViewPager2 vpGift) {
    this.rootView = rootView;
    this.ivMicAvatar = ivMicAvatar;
    this.ivTipBg = ivTipBg;
    this.llBottom = llBottom;
    this.llGiveBg = llGiveBg;
    this.llGiveCount = llGiveCount;
    this.roombrandBc = roombrandBc;
    this.roombrandContainer = roombrandContainer;
    this.roombrandGoto = roombrandGoto;
    this.roombrandHead = roombrandHead;
    this.roombrandHeadbc = roombrandHeadbc;
    this.roombrandName = roombrandName;
    this.spaceTemp = spaceTemp;
    this.tabGift = tabGift;
    this.tvBalance = tvBalance;
    this.tvChat = tvChat;
    this.tvGive = tvGive;
    this.tvGiveCount = tvGiveCount;
    this.tvMicName = tvMicName;
    this.tvRecharge = tvRecharge;
    this.tvTo = tvTo;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMicGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMicGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when attaching is wanted means the returned view is the
    // layout root itself, not the parent. The parent, when given, still supplies layout params
    // before the root is added by hand below.
    View root = inflater.inflate(R.layout.pop_mic_gift, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMicGiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // after it.
    missingId: {
      id = R.id.iv_mic_avatar;
      // findChildViewById looks among the descendants of rootView. A view of another class under
      // this id fails at the assignment with ClassCastException rather than reaching the null
      // check.
      CircleImageView ivMicAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMicAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tip_bg;
      ImageView ivTipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_give_bg;
      LinearLayoutCompat llGiveBg = ViewBindings.findChildViewById(rootView, id);
      if (llGiveBg == null) {
        break missingId;
      }

      id = R.id.ll_give_count;
      FrameLayout llGiveCount = ViewBindings.findChildViewById(rootView, id);
      if (llGiveCount == null) {
        break missingId;
      }

      id = R.id.roombrand_bc;
      AppCompatImageView roombrandBc = ViewBindings.findChildViewById(rootView, id);
      if (roombrandBc == null) {
        break missingId;
      }

      id = R.id.roombrand_container;
      ConstraintLayout roombrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (roombrandContainer == null) {
        break missingId;
      }

      id = R.id.roombrand_goto;
      BLTextView roombrandGoto = ViewBindings.findChildViewById(rootView, id);
      if (roombrandGoto == null) {
        break missingId;
      }

      id = R.id.roombrand_head;
      RoundImageView roombrandHead = ViewBindings.findChildViewById(rootView, id);
      if (roombrandHead == null) {
        break missingId;
      }

      id = R.id.roombrand_headbc;
      BLImageView roombrandHeadbc = ViewBindings.findChildViewById(rootView, id);
      if (roombrandHeadbc == null) {
        break missingId;
      }

      id = R.id.roombrand_name;
      AppCompatTextView roombrandName = ViewBindings.findChildViewById(rootView, id);
      if (roombrandName == null) {
        break missingId;
      }

      id = R.id.space_temp;
      View spaceTemp = ViewBindings.findChildViewById(rootView, id);
      if (spaceTemp == null) {
        break missingId;
      }

      id = R.id.tab_gift;
      MagicIndicator tabGift = ViewBindings.findChildViewById(rootView, id);
      if (tabGift == null) {
        break missingId;
      }

      // For example, if tv_balance is absent, the thirteen lookups before it pass, the break
      // leaves id at R.id.tv_balance, and the exception message ends with that resource's full
      // name.
      id = R.id.tv_balance;
      MaterialTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      MaterialTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_give;
      MaterialTextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_count;
      MaterialTextView tvGiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCount == null) {
        break missingId;
      }

      id = R.id.tv_mic_name;
      TextView tvMicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      MaterialTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_to;
      MaterialTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      ViewPager2 vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all 21 child lookups have passed.
      return new PopMicGiftBinding((LinearLayoutCompat) rootView, ivMicAvatar, ivTipBg, llBottom,
          llGiveBg, llGiveCount, roombrandBc, roombrandContainer, roombrandGoto, roombrandHead,
          roombrandHeadbc, roombrandName, spaceTemp, tabGift, tvBalance, tvChat, tvGive,
          tvGiveCount, tvMicName, tvRecharge, tvTo, vpGift);
    }
    // getResourceName gives the full package:type/entry name, which is more readable in a crash
    // log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the gap as an unchecked NullPointerException means inflate and bind need no throws
    // clause, but callers learn about a broken layout only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
