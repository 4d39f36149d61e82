/*
 * Holds typed references to the views of the room_floating_view layout, whose root is a
 * ConstraintLayout. Both inflate overloads funnel into bind, which looks up the gift image and the
 * text view below the root and reuses the root itself as llFloating. A binding is returned only
 * when every required child is found; otherwise bind throws before any object is created.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class RoomFloatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFloatingGift;

  @NonNull
  public final ConstraintLayout llFloating;

  @NonNull
  public final TextView tvFloating;

  private RoomFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFloatingGift, @NonNull ConstraintLayout llFloating,
      @NonNull TextView tvFloating) {
    this.rootView = rootView;
    this.ivFloatingGift = ivFloatingGift;
    this.llFloating = llFloating;
    this.tvFloating = tvFloating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.room_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFloatingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      AppCompatImageView ivFloatingGift = ViewBindings.findChildViewById(rootView, R.id.iv_floating_gift);
      if (ivFloatingGift == null) {
        id = R.id.iv_floating_gift;
        break missingId;
      }

      // llFloating is the root view, not a child, so it needs no null check; it is the same object
      // that getRoot returns.
      ConstraintLayout llFloating = (ConstraintLayout) rootView;

      TextView tvFloating = ViewBindings.findChildViewById(rootView, R.id.tv_floating);
      if (tvFloating == null) {
        id = R.id.tv_floating;
        break missingId;
      }

      return new RoomFloatingViewBinding((ConstraintLayout) rootView, ivFloatingGift, llFloating,
          tvFloating);
    }
    // Reached only through a break, because the successful path returns inside the block, so id
    // here always holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
