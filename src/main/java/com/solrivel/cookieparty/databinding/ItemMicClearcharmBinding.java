/*
 * Turns the item_mic_clearcharm layout into one holder of seven typed child views under a
 * ConstraintLayout root. inflate builds the tree and always ends in bind. bind resolves the ids
 * one by one, starting with clearcharm_frame. It either returns a holder in which every field is
 * set, or throws a NullPointerException naming the first id that was absent.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemMicClearcharmBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearcharmFrame;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final Space micSpace;

  @NonNull
  public final MaterialTextView tvMicIndex;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvWorth;

  /**
   * Two MaterialTextView parameters, tvMicIndex and tvUserName, are followed by a third, tvWorth.
   * A misordered argument in bind would compile yet swap their contents, so the order here and in
   * bind must match.
   */
  private ItemMicClearcharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearcharmFrame, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivUserType, @NonNull Space micSpace, @NonNull MaterialTextView tvMicIndex,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvWorth) {
    this.rootView = rootView;
    this.clearcharmFrame = clearcharmFrame;
    this.ivAvatar = ivAvatar;
    this.ivUserType = ivUserType;
    this.micSpace = micSpace;
    this.tvMicIndex = tvMicIndex;
    this.tvUserName = tvUserName;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicClearcharmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, which suits a root the caller will place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicClearcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the layout params. Attaching happens by hand below, and
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mic_clearcharm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicClearcharmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clearcharm_frame;
      // clearcharm_frame is checked first. If it is absent, bind fails at once, no other view is
      // looked up, and the error names clearcharm_frame.
      AppCompatImageView clearcharmFrame = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      ImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.mic_space;
      Space micSpace = ViewBindings.findChildViewById(rootView, id);
      if (micSpace == null) {
        break missingId;
      }

      id = R.id.tv_mic_index;
      MaterialTextView tvMicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMicIndex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      MaterialTextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      // All seven lookups passed here. item_mic_clearcharm's root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemMicClearcharmBinding((ConstraintLayout) rootView, clearcharmFrame, ivAvatar,
          ivUserType, micSpace, tvMicIndex, tvUserName, tvWorth);
    }
    // id holds the lookup that broke out. For instance, if mic_space is missing, the message names
    // mic_space and the three text views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
