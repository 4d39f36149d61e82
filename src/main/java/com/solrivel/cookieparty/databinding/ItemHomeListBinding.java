/*
 * Binds the item_home_list layout, which has a room image, a rank image, a type icon, an online
 * container, heat and title text, and a VuMeterView. Each is exposed as a final public field for
 * whatever fills list rows. Both inflate methods call bind, which must resolve all seven children
 * by id before it builds an instance. The first id that cannot be found stops the lookups and
 * becomes a NullPointerException naming that id. The fields and getRoot all refer to one inflated
 * tree, so an instance is tied to the single row view it was bound from.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public final class ItemHomeListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; every other field is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRoomImg;

  @NonNull
  public final AppCompatImageView ivRoomRank;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final LinearLayoutCompat llOnline;

  @NonNull
  public final MaterialTextView tvRoomHeat;

  @NonNull
  public final MaterialTextView tvRoomTitle;

  @NonNull
  public final VuMeterView vumeter;

  private ItemHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRoomImg, @NonNull AppCompatImageView ivRoomRank,
      @NonNull ImageView ivRoomType, @NonNull LinearLayoutCompat llOnline,
      @NonNull MaterialTextView tvRoomHeat, @NonNull MaterialTextView tvRoomTitle,
      @NonNull VuMeterView vumeter) {
    this.rootView = rootView;
    this.ivRoomImg = ivRoomImg;
    this.ivRoomRank = ivRoomRank;
    this.ivRoomType = ivRoomType;
    this.llOnline = llOnline;
    this.tvRoomHeat = tvRoomHeat;
    this.tvRoomTitle = tvRoomTitle;
    this.vumeter = vumeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the parent only contributes layout params. Attaching happens in
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the id that missed. Checks run in the order the fields are declared.
    missingId: {
      id = R.id.iv_room_img;
      AppCompatImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.iv_room_rank;
      // iv_room_rank is checked second; a layout that lacks it fails here even when iv_room_img
      // was found, and the message then names iv_room_rank.
      AppCompatImageView ivRoomRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRank == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayoutCompat llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_heat;
      MaterialTextView tvRoomHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHeat == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      MaterialTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // Last of the seven checks; an instance exists only if this one also succeeds.
      id = R.id.vumeter;
      VuMeterView vumeter = ViewBindings.findChildViewById(rootView, id);
      if (vumeter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException at this point.
      return new ItemHomeListBinding((ConstraintLayout) rootView, ivRoomImg, ivRoomRank, ivRoomType,
          llOnline, tvRoomHeat, tvRoomTitle, vumeter);
    }
    // Turns the failed numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
