/*
 * Binds the item_home_page_gift_wall layout and exposes a gift image, amount and name text views,
 * and a BLTextView count as final fields. Callers either inflate through the two inflate methods
 * or hand an existing root to bind. bind resolves the four children by id in declaration order and
 * constructs the binding only when every one is present; otherwise it throws with the missing id's
 * resource name. getRoot returns the ConstraintLayout that contains all four.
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

public final class ItemHomePageGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final MaterialTextView tvGiftAmount;

  /**
   * Typed as BLTextView rather than MaterialTextView, so the lookup for tv_gift_count expects that
   * class in the layout.
   */
  @NonNull
  public final BLTextView tvGiftCount;

  @NonNull
  public final MaterialTextView tvGiftName;

  private ItemHomePageGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull MaterialTextView tvGiftAmount,
      @NonNull BLTextView tvGiftCount, @NonNull MaterialTextView tvGiftName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the parent only supplies layout
    // params. The addView that follows attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageGiftWallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A failing lookup breaks out with id already assigned to the view that was missing. For
    // example, an absent tv_gift_count leaves id as R.id.tv_gift_count.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      MaterialTextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      BLTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      MaterialTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Runs only when all four children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemHomePageGiftWallBinding((ConstraintLayout) rootView, ivGift, tvGiftAmount,
          tvGiftCount, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
