/*
 * Holds typed references to the views of the item_my_room_his layout: a ConstraintLayout root with
 * two images and four text views. Both inflate overloads parse the layout and pass its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each child by ID
 * in a fixed order, then either returns a binding whose fields are all non-null or throws, naming
 * the first ID it could not find. The fields are final, so a binding keeps pointing at the same
 * views for its whole life.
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

public final class ItemMyRoomHisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final MaterialTextView tvRoomHot;

  @NonNull
  public final MaterialTextView tvRoomId;

  @NonNull
  public final MaterialTextView tvRoomName;

  @NonNull
  public final TextView tvRoomTime;

  private ItemMyRoomHisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomBg,
      @NonNull ImageView ivRoomType, @NonNull MaterialTextView tvRoomHot,
      @NonNull MaterialTextView tvRoomId, @NonNull MaterialTextView tvRoomName,
      @NonNull TextView tvRoomTime) {
    this.rootView = rootView;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomType = ivRoomType;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomTime = tvRoomTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoomHisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller must
    // attach it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoomHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params for
    // the root, and attaching is done below so both cases end in bind.
    View root = inflater.inflate(R.layout.item_my_room_his, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoomHisBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return. Control therefore reaches the
    // error path only with id holding the first missing view's ID, and the views after it are
    // never checked.
    missingId: {
      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.tv_room_hot;
      MaterialTextView tvRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      MaterialTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      MaterialTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_time;
      TextView tvRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMyRoomHisBinding((ConstraintLayout) rootView, ivRoomBg, ivRoomType, tvRoomHot,
          tvRoomId, tvRoomName, tvRoomTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.solrivel.cookieparty:id/tv_room_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
