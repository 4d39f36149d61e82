/*
 * Binds the item_jxtj layout, which exposes a room cover image, a RotateAvatarView, and room id
 * and name text views as final fields. Either inflate method inflates the layout and passes the
 * root to bind. bind resolves the four children in declaration order and stops at the first absent
 * one, throwing with that id's resource name. The returned instance holds all four views and the
 * ConstraintLayout root that getRoot returns.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RotateAvatarView;

public final class ItemJxtjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomCover;

  /**
   * The lookup for rvv_person expects a RotateAvatarView in the layout.
   */
  @NonNull
  public final RotateAvatarView rvvPerson;

  @NonNull
  public final MaterialTextView tvRoomId;

  @NonNull
  public final MaterialTextView tvRoomName;

  private ItemJxtjBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomCover,
      @NonNull RotateAvatarView rvvPerson, @NonNull MaterialTextView tvRoomId,
      @NonNull MaterialTextView tvRoomName) {
    this.rootView = rootView;
    this.ivRoomCover = ivRoomCover;
    this.rvvPerson = rvvPerson;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJxtjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJxtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params because attach is false. The addView below
    // attaches when requested and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_jxtj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJxtjBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first sets id, so a break carries the failing id out of the block. If
    // iv_room_cover and rvv_person resolve but tv_room_id does not, id ends as R.id.tv_room_id.
    missingId: {
      id = R.id.iv_room_cover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.rvv_person;
      RotateAvatarView rvvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvvPerson == null) {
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

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemJxtjBinding((ConstraintLayout) rootView, ivRoomCover, rvvPerson, tvRoomId,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
