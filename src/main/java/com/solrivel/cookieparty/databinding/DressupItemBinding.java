/*
 * Binds the dressup_item layout, rooted at a ConstraintLayout, to six required children: three
 * AppCompatImageViews, two AppCompatTextViews and a BLTextView. inflate builds the view tree and
 * passes its root to bind. bind searches for each child by ID in field order and throws a
 * NullPointerException naming the first one it cannot find. Only bind reaches the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;

public final class DressupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dressupBc;

  @NonNull
  public final AppCompatImageView dressupImg;

  @NonNull
  public final AppCompatImageView dressupLockIv;

  @NonNull
  public final AppCompatTextView dressupName;

  @NonNull
  public final AppCompatTextView dressupOverdate;

  @NonNull
  public final BLTextView dressupWear;

  /**
   * Only bind calls this, after all six children have been found.
   */
  private DressupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dressupBc, @NonNull AppCompatImageView dressupImg,
      @NonNull AppCompatImageView dressupLockIv, @NonNull AppCompatTextView dressupName,
      @NonNull AppCompatTextView dressupOverdate, @NonNull BLTextView dressupWear) {
    this.rootView = rootView;
    this.dressupBc = dressupBc;
    this.dressupImg = dressupImg;
    this.dressupLockIv = dressupLockIv;
    this.dressupName = dressupName;
    this.dressupOverdate = dressupOverdate;
    this.dressupWear = dressupWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dressup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressupItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Because id is set before each lookup, a break reports the right view. If dressup_bc and
    // dressup_img are found but dressup_lock_iv is not, id holds R.id.dressup_lock_iv, and
    // dressup_name, dressup_overdate and dressup_wear are never searched.
    missingId: {
      id = R.id.dressup_bc;
      AppCompatImageView dressupBc = ViewBindings.findChildViewById(rootView, id);
      if (dressupBc == null) {
        break missingId;
      }

      id = R.id.dressup_img;
      AppCompatImageView dressupImg = ViewBindings.findChildViewById(rootView, id);
      if (dressupImg == null) {
        break missingId;
      }

      id = R.id.dressup_lock_iv;
      AppCompatImageView dressupLockIv = ViewBindings.findChildViewById(rootView, id);
      if (dressupLockIv == null) {
        break missingId;
      }

      id = R.id.dressup_name;
      AppCompatTextView dressupName = ViewBindings.findChildViewById(rootView, id);
      if (dressupName == null) {
        break missingId;
      }

      id = R.id.dressup_overdate;
      AppCompatTextView dressupOverdate = ViewBindings.findChildViewById(rootView, id);
      if (dressupOverdate == null) {
        break missingId;
      }

      id = R.id.dressup_wear;
      BLTextView dressupWear = ViewBindings.findChildViewById(rootView, id);
      if (dressupWear == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all six children have been found.
      return new DressupItemBinding((ConstraintLayout) rootView, dressupBc, dressupImg,
          dressupLockIv, dressupName, dressupOverdate, dressupWear);
    }
    // Turns the ID left by the break into its resource name, which follows the fixed prefix in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
