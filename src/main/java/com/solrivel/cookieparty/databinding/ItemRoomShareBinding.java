/*
 * Binds the item_room_share layout, a ConstraintLayout root with seven required children. These
 * are a round user head image, a user info container with the name, two level images, and two
 * BLTextView items named share and shared. Both inflate methods funnel into bind, which resolves
 * the children in order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemRoomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPopularLevel;

  @NonNull
  public final AppCompatImageView ivWealthLevel;

  /**
   * share and shared are distinct ids; bind looks each up separately, and both must exist.
   */
  @NonNull
  public final BLTextView share;

  @NonNull
  public final RoundImageView shareUserhead;

  @NonNull
  public final LinearLayout shareUserinfo;

  @NonNull
  public final TextView shareUsername;

  @NonNull
  public final BLTextView shared;

  private ItemRoomShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPopularLevel, @NonNull AppCompatImageView ivWealthLevel,
      @NonNull BLTextView share, @NonNull RoundImageView shareUserhead,
      @NonNull LinearLayout shareUserinfo, @NonNull TextView shareUsername,
      @NonNull BLTextView shared) {
    this.rootView = rootView;
    this.ivPopularLevel = ivPopularLevel;
    this.ivWealthLevel = ivWealthLevel;
    this.share = share;
    this.shareUserhead = shareUserhead;
    this.shareUserinfo = shareUserinfo;
    this.shareUsername = shareUsername;
    this.shared = shared;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are discarded during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.item_room_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Because id is written before each search, a missing share_username leaves id at
    // R.id.share_username after five successful lookups, and shared is never searched.
    missingId: {
      id = R.id.iv_popular_level;
      AppCompatImageView ivPopularLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularLevel == null) {
        break missingId;
      }

      id = R.id.iv_wealth_level;
      AppCompatImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.share;
      BLTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_userhead;
      RoundImageView shareUserhead = ViewBindings.findChildViewById(rootView, id);
      if (shareUserhead == null) {
        break missingId;
      }

      id = R.id.share_userinfo;
      LinearLayout shareUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (shareUserinfo == null) {
        break missingId;
      }

      id = R.id.share_username;
      TextView shareUsername = ViewBindings.findChildViewById(rootView, id);
      if (shareUsername == null) {
        break missingId;
      }

      id = R.id.shared;
      BLTextView shared = ViewBindings.findChildViewById(rootView, id);
      if (shared == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemRoomShareBinding((ConstraintLayout) rootView, ivPopularLevel, ivWealthLevel,
          share, shareUserhead, shareUserinfo, shareUsername, shared);
    }
    // getResourceName converts the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
