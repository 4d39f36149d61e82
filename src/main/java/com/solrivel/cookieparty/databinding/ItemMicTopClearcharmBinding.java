/*
 * Wraps the item_mic_top_clearcharm layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind finds eight required child views by id and stores them, with
 * the root, in final fields. Callers reach the children through the public fields and the root
 * through getRoot. No field changes after construction, so one instance stays tied to one view
 * tree.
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

public final class ItemMicTopClearcharmBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearcharmFrame;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivAvatarBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final Space micSpace;

  @NonNull
  public final Space spaceHost;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvWorth;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ItemMicTopClearcharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearcharmFrame, @NonNull RoundImageView ivAvatar,
      @NonNull RoundImageView ivAvatarBg, @NonNull ImageView ivType, @NonNull Space micSpace,
      @NonNull Space spaceHost, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvWorth) {
    this.rootView = rootView;
    this.clearcharmFrame = clearcharmFrame;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivType = ivType;
    this.micSpace = micSpace;
    this.spaceHost = spaceHost;
    this.tvName = tvName;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicTopClearcharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicTopClearcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with true it would return the parent instead of
    // the item root, and bind needs the item root. A given parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_mic_top_clearcharm, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicTopClearcharmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block through a break is the only way to reach the error lines below; a
    // full pass returns from inside it.
    missingId: {
      id = R.id.clearcharm_frame;
      AppCompatImageView clearcharmFrame = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmFrame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      RoundImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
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

      id = R.id.space_host;
      Space spaceHost = ViewBindings.findChildViewById(rootView, id);
      if (spaceHost == null) {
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

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new ItemMicTopClearcharmBinding((ConstraintLayout) rootView, clearcharmFrame, ivAvatar,
          ivAvatarBg, ivType, micSpace, spaceHost, tvName, tvWorth);
    }
    // Reached only after a break, with id still holding the failed lookup. getResourceName turns
    // it into a name of the form package:id/entry, for example one ending in id/tv_worth when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
