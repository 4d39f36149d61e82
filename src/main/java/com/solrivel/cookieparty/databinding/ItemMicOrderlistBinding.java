/*
 * Turns the item_mic_orderlist layout into one holder of nine typed children under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind looks up each
 * id in a set order and builds the holder only once every view is found. Otherwise it throws a
 * NullPointerException naming the first missing id. The views mix RoundImageView,
 * AppCompatImageView, BLTextView, TextView and MaterialTextView, and each lookup is typed to match
 * its field.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemMicOrderlistBinding implements ViewBinding {
  /**
   * Private, with access only through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivWorth;

  @NonNull
  public final BLTextView tvAgree;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final BLTextView tvRevoke;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The parameters contain runs of the same type: three AppCompatImageViews, two TextViews and two
   * BLTextViews, which sit apart. A wrong argument order in bind would still compile, so both must
   * follow the field order.
   */
  private ItemMicOrderlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivWorth,
      @NonNull BLTextView tvAgree, @NonNull TextView tvId, @NonNull TextView tvRankNum,
      @NonNull BLTextView tvRevoke, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivLevel = ivLevel;
    this.ivWorth = ivWorth;
    this.tvAgree = tvAgree;
    this.tvId = tvId;
    this.tvRankNum = tvRankNum;
    this.tvRevoke = tvRevoke;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached, with layout params from the layout file
    // only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the layout params fit that parent while the tree stays
    // detached. The explicit addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mic_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicOrderlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_worth;
      AppCompatImageView ivWorth = ViewBindings.findChildViewById(rootView, id);
      if (ivWorth == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // findChildViewById is generic, so the BLTextView type here comes from the variable. If a
      // view with this id has another type, assigning it throws ClassCastException rather than
      // reaching the missing-id path.
      BLTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      BLTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all nine lookups returned non-null. The cast needs the layout's root to be a
      // ConstraintLayout.
      return new ItemMicOrderlistBinding((ConstraintLayout) rootView, ivAvatar, ivDelete, ivLevel,
          ivWorth, tvAgree, tvId, tvRankNum, tvRevoke, tvTitle);
    }
    // id keeps the failed lookup. For example, if tv_agree is absent while the four image views
    // were found, the message names tv_agree and the last four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
