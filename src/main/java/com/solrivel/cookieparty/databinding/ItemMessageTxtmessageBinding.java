/*
 * Binds the item_message_txtmessage layout: a ConstraintLayout root holding a FrameLayout, a
 * RoundImageView avatar, two ImageViews, a LinearLayout and two MaterialTextViews. Both inflate
 * overloads end in bind. bind looks up the seven IDs in a fixed order and constructs the binding
 * only when none is missing, otherwise it throws naming the first absent ID.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemMessageTxtmessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivWorth;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final MaterialTextView tvNickName;

  @NonNull
  public final MaterialTextView tvUsermessage;

  private ItemMessageTxtmessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMessage, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivLevel,
      @NonNull ImageView ivWorth, @NonNull LinearLayout llUserInfo,
      @NonNull MaterialTextView tvNickName, @NonNull MaterialTextView tvUsermessage) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivWorth = ivWorth;
    this.llUserInfo = llUserInfo;
    this.tvNickName = tvNickName;
    this.tvUsermessage = tvUsermessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTxtmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTxtmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attaching here would return the parent
    // instead of this item's root, so the root is added afterwards and the original root is bound.
    View root = inflater.inflate(R.layout.item_message_txtmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTxtmessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing for null, so a break leaves id at the failing
    // lookup. For example, if fl_message through tv_nick_name are found but tv_usermessage is not,
    // tv_usermessage is reported.
    missingId: {
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_worth;
      ImageView ivWorth = ViewBindings.findChildViewById(rootView, id);
      if (ivWorth == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      MaterialTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_usermessage;
      // This last lookup follows tv_nick_name, so both MaterialTextViews must be present under
      // rootView for a binding to be created.
      MaterialTextView tvUsermessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsermessage == null) {
        break missingId;
      }

      // All seven children are non-null at this point. The cast still requires the root view to be
      // a ConstraintLayout.
      return new ItemMessageTxtmessageBinding((ConstraintLayout) rootView, flMessage, ivAvatar,
          ivLevel, ivWorth, llUserInfo, tvNickName, tvUsermessage);
    }
    // getResourceName gives the package:type/entry name of id for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
