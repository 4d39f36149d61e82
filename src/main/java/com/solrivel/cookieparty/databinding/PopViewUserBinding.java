/*
 * Turns the pop_view_user layout into typed references to its root ConstraintLayout and nineteen
 * required child views. Callers either inflate the layout, which builds the view tree and passes
 * it to bind, or call bind on a tree they already have. bind looks up each id in a fixed order and
 * builds the binding only when every lookup succeeds. The first absent id stops the search and is
 * named in the thrown exception. After construction every view field is final and non-null, so
 * callers can use the views without checks.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.ui.customView.SvgaWebPView;

public final class PopViewUserBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. Its type comes from the cast in bind, which
   * fails with ClassCastException if the layout root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivWorth;

  @NonNull
  public final LinearLayoutCompat llLevel;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SvgaWebPView svgaAvatar;

  @NonNull
  public final MaterialTextView tvAtTa;

  @NonNull
  public final MaterialTextView tvChat;

  @NonNull
  public final TextView tvDownMic;

  @NonNull
  public final MaterialTextView tvFollow;

  @NonNull
  public final MaterialTextView tvGiveGift;

  @NonNull
  public final MaterialTextView tvHomePage;

  @NonNull
  public final MaterialTextView tvUserId;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserSignature;

  @NonNull
  public final View viewHomePage;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and bind passes every argument only after
   * checking that it is non-null.
   */
  private PopViewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivReport, @NonNull CircleImageView ivUserAvatar,
      @NonNull ImageView ivWorth, @NonNull LinearLayoutCompat llLevel,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView recyclerView,
      @NonNull SvgaWebPView svgaAvatar, @NonNull MaterialTextView tvAtTa,
      @NonNull MaterialTextView tvChat, @NonNull TextView tvDownMic,
      @NonNull MaterialTextView tvFollow, @NonNull MaterialTextView tvGiveGift,
      @NonNull MaterialTextView tvHomePage, @NonNull MaterialTextView tvUserId,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvUserSignature,
      @NonNull View viewHomePage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivReport = ivReport;
    this.ivUserAvatar = ivUserAvatar;
    this.ivWorth = ivWorth;
    this.llLevel = llLevel;
    this.llOperate = llOperate;
    this.recyclerView = recyclerView;
    this.svgaAvatar = svgaAvatar;
    this.tvAtTa = tvAtTa;
    this.tvChat = tvChat;
    this.tvDownMic = tvDownMic;
    this.tvFollow = tvFollow;
    this.tvGiveGift = tvGiveGift;
    this.tvHomePage = tvHomePage;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserSignature = tvUserSignature;
    this.viewHomePage = viewHomePage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached, and LayoutInflater drops the layout_ attributes
   * on the root element because there is no parent to build LayoutParams from.
   */
  @NonNull
  public static PopViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Passing true would make bind search and cast the parent instead.
    View root = inflater.inflate(R.layout.pop_view_user, parent, false);
    // The view is attached by hand after inflation. A true flag with a null parent throws
    // NullPointerException here, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after the block can still read the last
    // id tried.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below. The block ends in a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.iv_level;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type, so a view with this id but a different class raises ClassCastException
      // rather than returning null.
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_worth;
      ImageView ivWorth = ViewBindings.findChildViewById(rootView, id);
      if (ivWorth == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayoutCompat llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svga_avatar;
      SvgaWebPView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      id = R.id.tv_at_ta;
      MaterialTextView tvAtTa = ViewBindings.findChildViewById(rootView, id);
      if (tvAtTa == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      MaterialTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_down_mic;
      TextView tvDownMic = ViewBindings.findChildViewById(rootView, id);
      if (tvDownMic == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      MaterialTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_give_gift;
      MaterialTextView tvGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveGift == null) {
        break missingId;
      }

      id = R.id.tv_home_page;
      MaterialTextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      MaterialTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_signature;
      MaterialTextView tvUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSignature == null) {
        break missingId;
      }

      id = R.id.view_home_page;
      View viewHomePage = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePage == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The arguments must follow the
      // constructor's parameter order exactly, because several neighbours share a type and a swap
      // would still compile.
      return new PopViewUserBinding((ConstraintLayout) rootView, ivLevel, ivReport, ivUserAvatar,
          ivWorth, llLevel, llOperate, recyclerView, svgaAvatar, tvAtTa, tvChat, tvDownMic,
          tvFollow, tvGiveGift, tvHomePage, tvUserId, tvUserName, tvUserSignature, viewHomePage,
          viewLine);
    }
    // If iv_report is missing, for example, id still holds R.id.iv_report and getResourceName
    // yields a name like com.solrivel.cookieparty:id/iv_report, which becomes the exception
    // message. Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
