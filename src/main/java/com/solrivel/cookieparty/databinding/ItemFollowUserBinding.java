/*
 * Binds the views of the item_follow_user layout to typed, final fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up eleven child views by id in a fixed order and builds the binding through the
 * private constructor. bind can also be called directly on a view inflated elsewhere. Once built,
 * every field refers to a view inside the tree returned by getRoot, so one binding belongs to one
 * inflated row.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemFollowUserBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is kept private and returned by getRoot, whose return type
   * narrows ViewBinding's View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivWorth;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final BLTextView tvAttentionCallback;

  @NonNull
  public final MaterialTextView tvLastTime;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final MaterialTextView tvState;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked to
   * be non-null.
   */
  private ItemFollowUserBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivLevel, @NonNull ImageView ivOnline, @NonNull ImageView ivSex,
      @NonNull ImageView ivWorth, @NonNull LinearLayout llOnline,
      @NonNull BLTextView tvAttentionCallback, @NonNull MaterialTextView tvLastTime,
      @NonNull TextView tvOnline, @NonNull MaterialTextView tvState,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivOnline = ivOnline;
    this.ivSex = ivSex;
    this.ivWorth = ivWorth;
    this.llOnline = llOnline;
    this.tvAttentionCallback = tvAttentionCallback;
    this.tvLastTime = tvLastTime;
    this.tvOnline = tvOnline;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes get no parent-generated
    // LayoutParams, so the row's size is settled by whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while still returning the row itself rather than parent.
    View root = inflater.inflate(R.layout.item_follow_user, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id just before its lookup, so a break leaves id naming the first view absent
    // from the tree. The lookup order therefore decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.iv_avatar;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of producing null.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_worth;
      ImageView ivWorth = ViewBindings.findChildViewById(rootView, id);
      if (ivWorth == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_attention_callback;
      BLTextView tvAttentionCallback = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionCallback == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      MaterialTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_state;
      MaterialTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ItemFollowUserBinding((ConstraintLayout) rootView, ivAvatar, ivLevel, ivOnline,
          ivSex, ivWorth, llOnline, tvAttentionCallback, tvLastTime, tvOnline, tvState, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, never as a null
    // return, so callers never get a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
