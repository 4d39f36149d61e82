/*
 * Holds typed references to the views of the item_home_hot_dj layout: an avatar, a sex icon, a
 * spacer and two text views. Callers can then fill these views without looking them up again. Both
 * inflate methods end in bind, and a caller that already has a root view can call bind directly.
 * bind resolves every child by id and builds an instance only when all five are found; otherwise
 * it throws. Each field is final and points into the single view tree that getRoot returns.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;

public final class ItemHomeHotDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final Space spaceHotDj;

  @NonNull
  public final MaterialTextView tvAnchorId;

  @NonNull
  public final MaterialTextView tvAnchorName;

  private ItemHomeHotDjBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAnchorAvatar, @NonNull ImageView ivSex,
      @NonNull Space spaceHotDj, @NonNull MaterialTextView tvAnchorId,
      @NonNull MaterialTextView tvAnchorName) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivSex = ivSex;
    this.spaceHotDj = spaceHotDj;
    this.tvAnchorId = tvAnchorId;
    this.tvAnchorName = tvAnchorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotDjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so a non-null parent only supplies layout params. The
    // addView below does any attaching, which means a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_home_hot_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotDjBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so id holds exactly the id that
    // failed. For example, if iv_anchor_avatar resolves but iv_sex does not, the break leaves id
    // equal to R.id.iv_sex.
    missingId: {
      id = R.id.iv_anchor_avatar;
      CircleImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.space_hot_dj;
      Space spaceHotDj = ViewBindings.findChildViewById(rootView, id);
      if (spaceHotDj == null) {
        break missingId;
      }

      id = R.id.tv_anchor_id;
      MaterialTextView tvAnchorId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorId == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      MaterialTextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root throws
      // ClassCastException here rather than the missing-view error.
      return new ItemHomeHotDjBinding((ConstraintLayout) rootView, ivAnchorAvatar, ivSex,
          spaceHotDj, tvAnchorId, tvAnchorName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, such as
    // com.solrivel.cookieparty:id/iv_sex, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
