/*
 * Wraps the item_room_ranking layout: a ConstraintLayout holding four images and three text views
 * for one ranked room entry. Inflating always ends in bind, which resolves the seven children by
 * id in declaration order and hands them to the private constructor in one step. If any child is
 * absent, bind throws instead of returning, so every public field of a returned holder is set.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class ItemRoomRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContribute;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomImg;

  @NonNull
  public final ImageView ivRoomImgBg;

  @NonNull
  public final TextView tvContribute;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final MaterialTextView tvRoomTitle;

  private ItemRoomRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContribute, @NonNull ImageView ivRoomBg, @NonNull ImageView ivRoomImg,
      @NonNull ImageView ivRoomImgBg, @NonNull TextView tvContribute, @NonNull TextView tvIndex,
      @NonNull MaterialTextView tvRoomTitle) {
    this.rootView = rootView;
    this.ivContribute = ivContribute;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomImg = ivRoomImg;
    this.ivRoomImgBg = ivRoomImgBg;
    this.tvContribute = tvContribute;
    this.tvIndex = tvIndex;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root loses its layout_ attributes and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false because attaching inside inflate would make it return parent,
    // and bind needs the row root.
    View root = inflater.inflate(R.layout.item_room_ranking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Example: if iv_room_img_bg is absent, the first three lookups succeed and id becomes
    // R.id.iv_room_img_bg. The break then skips the last three searches and the constructor.
    missingId: {
      id = R.id.iv_contribute;
      ImageView ivContribute = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_img;
      ImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.iv_room_img_bg;
      ImageView ivRoomImgBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImgBg == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      TextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      MaterialTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new ItemRoomRankingBinding((ConstraintLayout) rootView, ivContribute, ivRoomBg,
          ivRoomImg, ivRoomImgBg, tvContribute, tvIndex, tvRoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
