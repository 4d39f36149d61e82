/*
 * Turns the item_mic_top layout into one holder of eleven typed children under a ConstraintLayout
 * root. Both inflate overloads create the tree from item_mic_top and end in bind. bind checks each
 * id in field order and returns a holder only when all eleven exist. Otherwise a
 * NullPointerException names the first absent id, and no views after it are looked up. Fields are
 * final and set once, so a holder always points at the views of the one tree it was bound to.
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
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.ui.customView.SvgaWebPView;

public final class ItemMicTopBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivAvatarBg;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMicForbid;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final Space micSpace;

  @NonNull
  public final Space spaceHost;

  @NonNull
  public final SvgaWebPView svgaAvatar;

  @NonNull
  public final SvgaWebPView svgaSound;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvWorth;

  /**
   * Pairs of same-typed parameters sit side by side: ivAvatar and ivAvatarBg, micSpace and
   * spaceHost, svgaAvatar and svgaSound, and tvName and tvWorth. Swapping any pair in the call in
   * bind would compile yet bind each view to the other's field.
   */
  private ItemMicTopBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull RoundImageView ivAvatarBg, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivMicForbid, @NonNull ImageView ivType, @NonNull Space micSpace,
      @NonNull Space spaceHost, @NonNull SvgaWebPView svgaAvatar, @NonNull SvgaWebPView svgaSound,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvWorth) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivEmoji = ivEmoji;
    this.ivMicForbid = ivMicForbid;
    this.ivType = ivType;
    this.micSpace = micSpace;
    this.spaceHost = spaceHost;
    this.svgaAvatar = svgaAvatar;
    this.svgaSound = svgaSound;
    this.tvName = tvName;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params. Attaching is done by addView below, so
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_mic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById looks below rootView and returns null when the id is absent, which
      // triggers the break.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      RoundImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_mic_forbid;
      ImageView ivMicForbid = ViewBindings.findChildViewById(rootView, id);
      if (ivMicForbid == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.mic_space;
      Space micSpace = ViewBindings.findChildViewById(rootView, id);
      if (micSpace == null) {
        break missingId;
      }

      // spaceHost is the second Space lookup after micSpace. Each has its own id, so one being
      // present does not satisfy the other.
      id = R.id.space_host;
      Space spaceHost = ViewBindings.findChildViewById(rootView, id);
      if (spaceHost == null) {
        break missingId;
      }

      id = R.id.svga_avatar;
      SvgaWebPView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      id = R.id.svga_sound;
      SvgaWebPView svgaSound = ViewBindings.findChildViewById(rootView, id);
      if (svgaSound == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      MaterialTextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      // All eleven views were found. The cast needs item_mic_top's root to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new ItemMicTopBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarBg, ivEmoji,
          ivMicForbid, ivType, micSpace, spaceHost, svgaAvatar, svgaSound, tvName, tvWorth);
    }
    // id holds the id that failed. For example, if iv_type is missing, the message names iv_type,
    // the four views before it were found, and mic_space through tv_worth are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
