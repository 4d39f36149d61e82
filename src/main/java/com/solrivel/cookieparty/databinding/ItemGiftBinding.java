/*
 * Binds the four child views of the item_gift layout to final fields on a ConstraintLayout root.
 * inflate builds the view tree, optionally adds it to a parent, and hands off to bind. bind looks
 * up corner_mark, iv_gift_img, tv_gift_amount and tv_gift_name in that order and stops at the
 * first absent one.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, narrower than the plain ImageView of ivGiftImg, so the element
   * behind corner_mark must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView cornerMark;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final MaterialTextView tvGiftAmount;

  @NonNull
  public final MaterialTextView tvGiftName;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cornerMark, @NonNull ImageView ivGiftImg,
      @NonNull MaterialTextView tvGiftAmount, @NonNull MaterialTextView tvGiftName) {
    this.rootView = rootView;
    this.cornerMark = cornerMark;
    this.ivGiftImg = ivGiftImg;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root receives layout params generated
    // by that parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id doubles as the error report: each step overwrites it just before its lookup, so after a
    // break it names the view that was not found.
    missingId: {
      id = R.id.corner_mark;
      AppCompatImageView cornerMark = ViewBindings.findChildViewById(rootView, id);
      if (cornerMark == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      MaterialTextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      MaterialTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemGiftBinding((ConstraintLayout) rootView, cornerMark, ivGiftImg, tvGiftAmount,
          tvGiftName);
    }
    // Only the missing-view path reaches here; a view of the wrong class fails earlier with
    // ClassCastException at its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
