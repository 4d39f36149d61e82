/*
 * Turns the item_mic layout into one holder of typed view references. These are ten required
 * children under a ConstraintLayout root. Both inflate overloads build the tree from item_mic and
 * pass its root to bind. bind finds each child by id, in the order the fields are declared, and
 * builds the holder only when all ten are present. Otherwise it throws a NullPointerException that
 * names the first id it could not find. The holder's fields are final and set once in the private
 * constructor, so bind is the only way to get an instance.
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

public final class ItemMicBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMicForbid;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final Space micSpace;

  @NonNull
  public final SvgaWebPView svgaAvatar;

  @NonNull
  public final SvgaWebPView svgaSound;

  @NonNull
  public final MaterialTextView tvMicIndex;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvWorth;

  /**
   * Several parameters share a type: three ImageViews, two SvgaWebPViews and three
   * MaterialTextViews. Reordering the arguments would still compile but would put views in the
   * wrong fields, so keep the call in bind in step with this order.
   */
  private ItemMicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMicForbid, @NonNull ImageView ivUserType,
      @NonNull Space micSpace, @NonNull SvgaWebPView svgaAvatar, @NonNull SvgaWebPView svgaSound,
      @NonNull MaterialTextView tvMicIndex, @NonNull MaterialTextView tvUserName,
      @NonNull MaterialTextView tvWorth) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEmoji = ivEmoji;
    this.ivMicForbid = ivMicForbid;
    this.ivUserType = ivUserType;
    this.micSpace = micSpace;
    this.svgaAvatar = svgaAvatar;
    this.svgaSound = svgaSound;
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
  public static ItemMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params fitting that parent without
    // adding the view. The manual addView that follows then attaches it when asked, and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.item_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the views below rootView and gives null when no view carries
      // the id; that null is what sends control to the error path.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Runs only after all ten lookups succeeded. The cast needs item_mic's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemMicBinding((ConstraintLayout) rootView, ivAvatar, ivEmoji, ivMicForbid,
          ivUserType, micSpace, svgaAvatar, svgaSound, tvMicIndex, tvUserName, tvWorth);
    }
    // id still holds the last id tried. For example, if svga_sound is missing, the seven views
    // before it were found, the message names svga_sound, and tv_mic_index onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
