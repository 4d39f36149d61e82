/*
 * Binds the item_my_room_collect layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up six required children: two ImageViews and four text
 * views. It stores them with the ConstraintLayout root in final fields. If a lookup finds nothing,
 * the lookups stop and a NullPointerException names that id, so a returned binding has all six
 * views.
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

public final class ItemMyRoomCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomType;

  /**
   * The one text child typed as a plain TextView; the other three are MaterialTextView, and a view
   * of the wrong type under its id throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView tvRoomCancelCollect;

  @NonNull
  public final MaterialTextView tvRoomHot;

  @NonNull
  public final MaterialTextView tvRoomId;

  @NonNull
  public final MaterialTextView tvRoomName;

  private ItemMyRoomCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomBg,
      @NonNull ImageView ivRoomType, @NonNull TextView tvRoomCancelCollect,
      @NonNull MaterialTextView tvRoomHot, @NonNull MaterialTextView tvRoomId,
      @NonNull MaterialTextView tvRoomName) {
    this.rootView = rootView;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomType = ivRoomType;
    this.tvRoomCancelCollect = tvRoomCancelCollect;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoomCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoomCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the item view that bind expects. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_room_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoomCollectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if tv_room_hot and tv_room_name are both absent, the message
      // names tv_room_hot.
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

      id = R.id.tv_room_cancel_collect;
      TextView tvRoomCancelCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCancelCollect == null) {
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

      // The root cast requires a ConstraintLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ItemMyRoomCollectBinding((ConstraintLayout) rootView, ivRoomBg, ivRoomType,
          tvRoomCancelCollect, tvRoomHot, tvRoomId, tvRoomName);
    }
    // Reached only by a break. id holds the failed lookup, whose resource name makes the exception
    // text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
