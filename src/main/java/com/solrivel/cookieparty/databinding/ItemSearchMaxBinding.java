/*
 * Exposes the item_search_max layout as a ConstraintLayout root with one ImageView and two
 * MaterialTextViews held in final fields. Inflation goes through bind, which looks up iv_room_img,
 * tv_heat and tv_room_name in that order. It builds the instance only when all three exist;
 * otherwise it throws with the first missing name. The one-argument inflate is the parentless case
 * of the three-argument form.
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

public final class ItemSearchMaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomImg;

  @NonNull
  public final MaterialTextView tvHeat;

  @NonNull
  public final MaterialTextView tvRoomName;

  private ItemSearchMaxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomImg,
      @NonNull MaterialTextView tvHeat, @NonNull MaterialTextView tvRoomName) {
    this.rootView = rootView;
    this.ivRoomImg = ivRoomImg;
    this.tvHeat = tvHeat;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_max, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMaxBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Worked case: if iv_room_img is found but tv_heat is not, id still holds R.id.tv_heat when
    // the block is left. The message then names tv_heat, and tv_room_name is never searched.
    missingId: {
      id = R.id.iv_room_img;
      ImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      MaterialTextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      MaterialTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemSearchMaxBinding((ConstraintLayout) rootView, ivRoomImg, tvHeat, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
