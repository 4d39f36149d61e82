/*
 * Gives typed access to the item_room_set layout: an icon, a function label and a BLTextView
 * status under a ConstraintLayout root. The inflate methods create the view tree and pass it to
 * bind. bind finds the three children by id and throws for the first one it cannot find.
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
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;

public final class ItemRoomSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final MaterialTextView tvFunction;

  /**
   * The field name viewsetStatus mirrors the id viewset_status that bind looks up.
   */
  @NonNull
  public final BLTextView viewsetStatus;

  private ItemRoomSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFunction,
      @NonNull MaterialTextView tvFunction, @NonNull BLTextView viewsetStatus) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.tvFunction = tvFunction;
    this.viewsetStatus = viewsetStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the actual add, if requested, happens after
    // inflation.
    View root = inflater.inflate(R.layout.item_room_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // With three checks, a missing viewset_status is reported only after iv_function and
    // tv_function have both been found; a missing iv_function stops at the first check.
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.tv_function;
      MaterialTextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.viewset_status;
      BLTextView viewsetStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewsetStatus == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemRoomSetBinding((ConstraintLayout) rootView, ivFunction, tvFunction,
          viewsetStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
