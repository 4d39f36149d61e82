/*
 * Binds the item_worth_level layout, a ConstraintLayout root with a CircleImageView, an
 * AppCompatImageView and two MaterialTextViews exposed as final fields. inflate builds the view
 * tree and hands it to bind. bind searches for each child by id in field order and calls the
 * private constructor only after all four are found. A caller that already holds an inflated view
 * can call bind directly, and the same lookups and failure rules apply.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;

public final class ItemWorthLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLevelActiveImg;

  @NonNull
  public final MaterialTextView tvAccost;

  @NonNull
  public final MaterialTextView tvNickName;

  private ItemWorthLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivLevelActiveImg,
      @NonNull MaterialTextView tvAccost, @NonNull MaterialTextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevelActiveImg = ivLevelActiveImg;
    this.tvAccost = tvAccost;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_worth_level, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the
    // layout was inflated detached just above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorthLevelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Example: iv_avatar and iv_levelActiveImg are present but tv_accost is missing. The block is
    // left with id equal to R.id.tv_accost, the thrown message names that id, and tv_nick_name is
    // not searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_levelActiveImg;
      AppCompatImageView ivLevelActiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelActiveImg == null) {
        break missingId;
      }

      id = R.id.tv_accost;
      MaterialTextView tvAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvAccost == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      MaterialTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemWorthLevelBinding((ConstraintLayout) rootView, ivAvatar, ivLevelActiveImg,
          tvAccost, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
