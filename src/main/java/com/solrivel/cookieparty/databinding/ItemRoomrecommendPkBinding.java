/*
 * Wraps the item_roomrecommend_pk layout so callers reach its root ConstraintLayout and five child
 * views through final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which resolves each child by id and builds the instance through the private constructor, so a
 * binding is never created with a missing child. The single-argument inflate inflates with no
 * parent. The three-argument form lets the parent supply layout parameters and attaches only on
 * request. bind can also be called directly on a view already inflated from the same layout.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemRoomrecommendPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvInpkBt;

  @NonNull
  public final BLTextView tvInviteBt;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so every instance comes from bind, which has already checked that all five views
   * exist.
   */
  private ItemRoomrecommendPkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvInpkBt,
      @NonNull BLTextView tvInviteBt, @NonNull TextView tvRoomId,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvInpkBt = tvInpkBt;
    this.tvInviteBt = tvInviteBt;
    this.tvRoomId = tvRoomId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomrecommendPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomrecommendPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment separate. The
    // parent still shapes the layout parameters, but the view is added only once, by this method,
    // and only when asked. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_roomrecommend_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomrecommendPkBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_inpk_bt;
      TextView tvInpkBt = ViewBindings.findChildViewById(rootView, id);
      if (tvInpkBt == null) {
        break missingId;
      }

      id = R.id.tv_invite_bt;
      BLTextView tvInviteBt = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteBt == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRoomrecommendPkBinding((ConstraintLayout) rootView, ivAvatar, tvInpkBt,
          tvInviteBt, tvRoomId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
