/*
 * Maps the item_room_online layout onto eight public view fields under a ConstraintLayout root.
 * These include a kick-out button, level and wealth images, and the user's name, type and index
 * text. Inflation always goes through bind, which checks each child in a fixed order and builds
 * the holder only after all eight are found. The fields are final, so a holder always points at
 * the views it was bound to.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemRoomOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnKickOut;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final ImageView ivWealthLevel;

  /**
   * The field is named after its id, linearLayoutCompat. It is a required lookup like the others,
   * so removing that id from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserType;

  /**
   * Private; bind is the only place that constructs a holder, and it does so only after every
   * reference has been checked.
   */
  private ItemRoomOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnKickOut, @NonNull ImageView ivLevel,
      @NonNull RoundImageView ivUserAvatar, @NonNull ImageView ivWealthLevel,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView tvIndex,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvUserType) {
    this.rootView = rootView;
    this.btnKickOut = btnKickOut;
    this.ivLevel = ivLevel;
    this.ivUserAvatar = ivUserAvatar;
    this.ivWealthLevel = ivWealthLevel;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvIndex = tvIndex;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores layout_ width, height and margin attributes on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the row root; parent
    // is still used to create matching layout params.
    View root = inflater.inflate(R.layout.item_room_online, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing.
    int id;
    // Eight checks run top to bottom. If btn_kick_out is missing, the first check breaks out with
    // id still R.id.btn_kick_out, and none of the other seven views is looked up.
    missingId: {
      id = R.id.btn_kick_out;
      AppCompatButton btnKickOut = ViewBindings.findChildViewById(rootView, id);
      if (btnKickOut == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_wealth_level;
      ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      MaterialTextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemRoomOnlineBinding((ConstraintLayout) rootView, btnKickOut, ivLevel,
          ivUserAvatar, ivWealthLevel, linearLayoutCompat, tvIndex, tvUserName, tvUserType);
    }
    // The resource name spells the missing id in readable form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
