/*
 * Binds item_gift_mic's avatar and index text views to typed fields on a ConstraintLayout root.
 * inflate creates the layout and passes it to bind, which finds iv_user_avatar and then
 * tv_mic_index, throwing on the first one missing.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;

public final class ItemGiftMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the iv_user_avatar element must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final MaterialTextView tvMicIndex;

  /**
   * Private, so every instance has passed bind's checks and holds non-null views.
   */
  private ItemGiftMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull MaterialTextView tvMicIndex) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvMicIndex = tvMicIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the avatar is missing, the tv_mic_index lookup never runs, so only iv_user_avatar is
    // reported even when both are absent.
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_mic_index;
      MaterialTextView tvMicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMicIndex == null) {
        break missingId;
      }

      return new ItemGiftMicBinding((ConstraintLayout) rootView, ivUserAvatar, tvMicIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
