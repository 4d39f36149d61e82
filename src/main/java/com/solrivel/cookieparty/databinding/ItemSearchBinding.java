/*
 * Gives typed access to the item_search layout: a ConstraintLayout root holding two image views
 * and two MaterialTextViews. Either inflate overload passes its view to bind, which finds every
 * child by id in the order the fields are declared. bind then hands them to the private
 * constructor, so a built binding always has all four views.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomImg;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final MaterialTextView tvRoomHeat;

  @NonNull
  public final MaterialTextView tvRoomTitle;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomImg,
      @NonNull ImageView ivRoomType, @NonNull MaterialTextView tvRoomHeat,
      @NonNull MaterialTextView tvRoomTitle) {
    this.rootView = rootView;
    this.ivRoomImg = ivRoomImg;
    this.ivRoomType = ivRoomType;
    this.tvRoomHeat = tvRoomHeat;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The parent, if given, is
    // used for layout parameters, and the view is added manually afterwards.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_room_img;
      ImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with a ClassCastException after all children were found.
      return new ItemSearchBinding((ConstraintLayout) rootView, ivRoomImg, ivRoomType, tvRoomHeat,
          tvRoomTitle);
    }
    // getResourceName turns the integer id back into its resource name, so a missing tv_room_heat
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
