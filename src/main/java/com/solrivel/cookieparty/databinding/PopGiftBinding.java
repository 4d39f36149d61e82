/*
 * Binds the pop_gift layout's twenty-one required child views, plus its LinearLayoutCompat root,
 * to public final fields. Either inflate overload inflates the layout and feeds the root to bind.
 * bind looks each id up in alphabetical order of name, from iv_tip_bg to vp_gift, and stops at the
 * first one it cannot find with a NullPointerException naming it. When every lookup succeeds, the
 * private constructor stores the views once. The fields are never reassigned, so a binding stays
 * tied to the view tree it was built from.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CommentLayout;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
   * Declared as CommentLayout, so the view under rv_container must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CommentLayout rvContainer;

  @NonNull
  public final RecyclerView rvGiftMic;

  /**
   * Typed as plain View, so a view of any class under space_temp satisfies bind.
   */
  @NonNull
  public final View spaceTemp;

  @NonNull
  public final MagicIndicator tabGift;

  @NonNull
  public final MaterialTextView tvBalance;

  @NonNull
  public final MaterialTextView tvGive;

  @NonNull
  public final MaterialTextView tvGiveCount;

  @NonNull
  public final MaterialTextView tvRecharge;

  @NonNull
  public final MaterialTextView tvSelectAll;

  @NonNull
  public final MaterialTextView tvTo;

  @NonNull
  public final ViewPager2 vpGift;

  /**
   * Private, so instances come only from bind, which passes every view non-null in the same order
   * as these parameters.
   */
  private PopGiftBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivTipBg,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayoutCompat llGiveBg,
      @NonNull FrameLayout llGiveCount, @NonNull AppCompatImageView roombrandBc,
      @NonNull ConstraintLayout roombrandContainer, @NonNull BLTextView roombrandGoto,
      @NonNull RoundImageView roombrandHead, @NonNull BLImageView roombrandHeadbc,
      @NonNull AppCompatTextView roombrandName, @NonNull CommentLayout rvContainer,
      @NonNull RecyclerView rvGiftMic, @NonNull View spaceTemp, @NonNull MagicIndicator tabGift,
      @NonNull MaterialTextView tvBalance, @NonNull MaterialTextView tvGive,
      @NonNull MaterialTextView tvGiveCount, @NonNull MaterialTextView tvRecharge,
      @NonNull MaterialTextView tvSelectAll, @NonNull MaterialTextView tvTo,
      @NonNull ViewPager2 vpGift) {
    this.rootView = rootView;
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
    this.rvContainer = rvContainer;
    this.rvGiftMic = rvGiftMic;
    this.spaceTemp = spaceTemp;
    this.tabGift = tabGift;
    this.tvBalance = tvBalance;
    this.tvGive = tvGive;
    this.tvGiveCount = tvGiveCount;
    this.tvRecharge = tvRecharge;
    this.tvSelectAll = tvSelectAll;
    this.tvTo = tvTo;
    this.vpGift = vpGift;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflate call, so it returns the pop_gift root itself,
    // not the parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_gift, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so when a break leaves the labeled block, id names the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.iv_tip_bg;
      // findChildViewById searches the root's descendants, not the root itself. If an id occurs
      // more than once, the first view met is bound. A view under this id of another class throws
      // ClassCastException at this assignment instead of reaching the missing-id message.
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

      id = R.id.rv_container;
      CommentLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_gift_mic;
      RecyclerView rvGiftMic = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftMic == null) {
        break missingId;
      }

      id = R.id.space_temp;
      // Because the declared type is View, this lookup can fail only when the id is absent, never
      // because of its class.
      View spaceTemp = ViewBindings.findChildViewById(rootView, id);
      if (spaceTemp == null) {
        break missingId;
      }

      id = R.id.tab_gift;
      MagicIndicator tabGift = ViewBindings.findChildViewById(rootView, id);
      if (tabGift == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      MaterialTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_recharge;
      MaterialTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      MaterialTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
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

      // Reached only after all twenty-one lookups succeeded. The cast still throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new PopGiftBinding((LinearLayoutCompat) rootView, ivTipBg, llBottom, llGiveBg,
          llGiveCount, roombrandBc, roombrandContainer, roombrandGoto, roombrandHead,
          roombrandHeadbc, roombrandName, rvContainer, rvGiftMic, spaceTemp, tabGift, tvBalance,
          tvGive, tvGiveCount, tvRecharge, tvSelectAll, tvTo, vpGift);
    }
    // For example, if tv_give and vp_gift are both absent, the lookups stop at tv_give. vp_gift is
    // never looked up, and only the resource name ending in id/tv_give is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
