/*
 * Binds the item_message_emoji layout: a ConstraintLayout root holding an AppCompatImageView, a
 * FrameLayout, a RoundImageView avatar, two ImageViews, a LinearLayout and a nickname
 * MaterialTextView. inflate builds the tree and always calls bind. bind resolves the seven IDs one
 * after another and constructs the binding only after all are found, so partially bound instances
 * never exist.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemMessageEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emojiView;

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

  private ItemMessageEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emojiView, @NonNull FrameLayout flMessage,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivLevel, @NonNull ImageView ivWorth,
      @NonNull LinearLayout llUserInfo, @NonNull MaterialTextView tvNickName) {
    this.rootView = rootView;
    this.emojiView = emojiView;
    this.flMessage = flMessage;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivWorth = ivWorth;
    this.llUserInfo = llUserInfo;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply while attachToRoot stays false. This keeps
    // the returned root as this layout's own view for bind to search and wrap.
    View root = inflater.inflate(R.layout.item_message_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups proceed in this order, each overwriting id. For example, if emoji_view is found
      // but fl_message is not, the block exits at fl_message and that name is reported; later IDs
      // are never checked.
      id = R.id.emoji_view;
      AppCompatImageView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The result is assigned as RoundImageView. A view with this ID of a different class throws
      // ClassCastException at this assignment.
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException even when all seven children were found.
      return new ItemMessageEmojiBinding((ConstraintLayout) rootView, emojiView, flMessage, ivAvatar,
          ivLevel, ivWorth, llUserInfo, tvNickName);
    }
    // id still holds the ID of the failed lookup. getResourceName converts it to
    // package:type/entry form so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
