/*
 * Turns the item_room_heat_ranking layout into a holder of typed view references. Both inflate
 * methods build the view tree and pass its root to bind, which finds six required children by id
 * and stores them, with the root, in final fields. Callers read the public fields afterwards
 * instead of searching the tree again. bind returns a holder only when every child is found and
 * the root is a LinearLayoutCompat; otherwise it throws.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class ItemRoomHeatRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ivAvatarBg;

  @NonNull
  public final ImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivRoomAvatarPreviousThree;

  @NonNull
  public final MaterialTextView tvContribute;

  @NonNull
  public final MaterialTextView tvIndex;

  @NonNull
  public final MaterialTextView tvRoomName;

  private ItemRoomHeatRankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ivAvatarBg, @NonNull ImageView ivRoomAvatar,
      @NonNull ImageView ivRoomAvatarPreviousThree, @NonNull MaterialTextView tvContribute,
      @NonNull MaterialTextView tvIndex, @NonNull MaterialTextView tvRoomName) {
    this.rootView = rootView;
    this.ivAvatarBg = ivAvatarBg;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomAvatarPreviousThree = ivRoomAvatarPreviousThree;
    this.tvContribute = tvContribute;
    this.tvIndex = tvIndex;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomHeatRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes, so prefer the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomHeatRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the row root, not the parent, must reach bind.
    View root = inflater.inflate(R.layout.item_room_heat_ranking, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomHeatRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first miss; if tv_index is absent, id ends as
    // R.id.tv_index and tv_room_name is never searched.
    missingId: {
      id = R.id.iv_avatar_bg;
      ConstraintLayout ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar_previous_three;
      ImageView ivRoomAvatarPreviousThree = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAvatarPreviousThree == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      MaterialTextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.tv_index;
      MaterialTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      MaterialTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new ItemRoomHeatRankingBinding((LinearLayoutCompat) rootView, ivAvatarBg, ivRoomAvatar,
          ivRoomAvatarPreviousThree, tvContribute, tvIndex, tvRoomName);
    }
    // getResourceName gives the id's full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
