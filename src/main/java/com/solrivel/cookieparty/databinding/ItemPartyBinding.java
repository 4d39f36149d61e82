/*
 * Binds the item_party layout to seven typed child views under a ConstraintLayout root, among them
 * a VuMeterView from an external library and a LinearLayoutCompat container. Both inflate
 * overloads send the freshly inflated root into bind, and bind also accepts an existing view. bind
 * resolves the IDs one by one and returns only when all seven are found. Otherwise it throws
 * NullPointerException carrying the resource name of the first one missing.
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

public final class ItemPartyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomImg;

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

  private ItemPartyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomImg,
      @NonNull AppCompatImageView ivRoomRank, @NonNull ImageView ivRoomType,
      @NonNull LinearLayoutCompat llOnline, @NonNull MaterialTextView tvRoomHeat,
      @NonNull MaterialTextView tvRoomTitle, @NonNull VuMeterView vumeter) {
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
  public static ItemPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent still shapes the root's
    // layout params, and the attach, if any, happens explicitly below.
    View root = inflater.inflate(R.layout.item_party, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_room_img;
      // findChildViewById searches below the root rather than the root itself, so an ID set on the
      // root element would not be found.
      ImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.iv_room_rank;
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

      id = R.id.vumeter;
      // This is the last lookup, so passing it means all seven views are present.
      VuMeterView vumeter = ViewBindings.findChildViewById(rootView, id);
      if (vumeter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemPartyBinding((ConstraintLayout) rootView, ivRoomImg, ivRoomRank, ivRoomType,
          llOnline, tvRoomHeat, tvRoomTitle, vumeter);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
