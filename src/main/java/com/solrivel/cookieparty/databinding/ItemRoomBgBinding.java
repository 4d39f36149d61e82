/*
 * Binds the item_room_bg layout: a ConstraintLayout root holding a CheckBox and a RoundImageView.
 * The inflate overloads inflate without attaching, optionally add the root to a parent, and then
 * call bind. bind checks cb_selected first and iv_room_img second, and throws NullPointerException
 * naming whichever is first absent.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemRoomBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A standard CheckBox, so its checked state is kept by the view itself.
   */
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final RoundImageView ivRoomImg;

  private ItemRoomBgBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull RoundImageView ivRoomImg) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivRoomImg = ivRoomImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only provides layout params here; attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_room_bg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If cb_selected is missing, the error names it even when iv_room_img is also missing, because
    // the break stops any further lookups.
    missingId: {
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.iv_room_img;
      RoundImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemRoomBgBinding((ConstraintLayout) rootView, cbSelected, ivRoomImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
