/*
 * Binds the item_message layout: a ConstraintLayout root holding a CircleImageView avatar, five
 * MaterialTextViews and a plain View. Both inflate overloads end in bind, which resolves the seven
 * children by ID in a fixed order and fails fast on the first one missing. A binding is built only
 * when every lookup succeeds, so each public field of a returned instance refers to a view in that
 * same tree.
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

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MaterialTextView tvFindTa;

  @NonNull
  public final MaterialTextView tvMessageContent;

  @NonNull
  public final MaterialTextView tvMessageTime;

  @NonNull
  public final MaterialTextView tvNickName;

  @NonNull
  public final MaterialTextView tvUnReadMessageCount;

  /**
   * This is typed only as View, so the layout may use any widget class under this ID without
   * breaking the lookup.
   */
  @NonNull
  public final View viewFindTaBg;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull MaterialTextView tvFindTa, @NonNull MaterialTextView tvMessageContent,
      @NonNull MaterialTextView tvMessageTime, @NonNull MaterialTextView tvNickName,
      @NonNull MaterialTextView tvUnReadMessageCount, @NonNull View viewFindTaBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFindTa = tvFindTa;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvNickName = tvNickName;
    this.tvUnReadMessageCount = tvUnReadMessageCount;
    this.viewFindTaBg = viewFindTaBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Passing true to the inflater would make it
    // return the parent instead of this item's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and id is overwritten before each one. After a break, id
    // therefore holds the first ID that could not be found, even if later IDs are also absent.
    missingId: {
      id = R.id.iv_avatar;
      // The generic lookup result is assigned to CircleImageView. A view with this ID but of
      // another class throws ClassCastException here rather than at first use.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_find_ta;
      MaterialTextView tvFindTa = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTa == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      MaterialTextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      MaterialTextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      MaterialTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_un_read_message_count;
      MaterialTextView tvUnReadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMessageCount == null) {
        break missingId;
      }

      id = R.id.view_find_ta_bg;
      View viewFindTaBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFindTaBg == null) {
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, ivAvatar, tvFindTa,
          tvMessageContent, tvMessageTime, tvNickName, tvUnReadMessageCount, viewFindTaBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the failure as an exception, rather than returning null, keeps the @NonNull
    // contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
