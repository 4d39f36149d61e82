/*
 * Wraps an inflated room-entry layout with a ConstraintLayout root and exposes its image views,
 * text view and nested layouts as fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the children one by one and either returns the holder or throws,
 * naming the first child it could not find. Fields typed as AppCompat or BLConstraintLayout views
 * rely on the layout declaring those exact classes, since findChildViewById returns whatever type
 * the caller asks for.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.solrivel.cookieparty.R;

public final class EnterroomAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatImageView ivWorth;

  @NonNull
  public final LinearLayout llNobleWelcomeMsg;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final LinearLayout llUserEnter;

  @NonNull
  public final BLConstraintLayout roomVipBg;

  @NonNull
  public final AppCompatTextView tvUserEnterNickname;

  /**
   * Argument order must match the call at the end of bind; several parameters share a type, so a
   * swap would compile and silently mix up views.
   */
  private EnterroomAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterBg, @NonNull ImageView ivLeft, @NonNull AppCompatImageView ivLevel,
      @NonNull ImageView ivRight, @NonNull AppCompatImageView ivWorth,
      @NonNull LinearLayout llNobleWelcomeMsg, @NonNull ConstraintLayout llParent,
      @NonNull LinearLayout llUserEnter, @NonNull BLConstraintLayout roomVipBg,
      @NonNull AppCompatTextView tvUserEnterNickname) {
    this.rootView = rootView;
    this.ivCenterBg = ivCenterBg;
    this.ivLeft = ivLeft;
    this.ivLevel = ivLevel;
    this.ivRight = ivRight;
    this.ivWorth = ivWorth;
    this.llNobleWelcomeMsg = llNobleWelcomeMsg;
    this.llParent = llParent;
    this.llUserEnter = llUserEnter;
    this.roomVipBg = roomVipBg;
    this.tvUserEnterNickname = tvUserEnterNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterroomAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterroomAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always sees the layout root; attaching is done
    // below only when asked.
    View root = inflater.inflate(R.layout.enterroom_anim_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterroomAnimViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order written and each overwrites id first, so the exception
    // reports the earliest missing view; if iv_level is absent, the three views before it are
    // resolved and the message names iv_level.
    missingId: {
      id = R.id.iv_center_bg;
      ImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_worth;
      AppCompatImageView ivWorth = ViewBindings.findChildViewById(rootView, id);
      if (ivWorth == null) {
        break missingId;
      }

      id = R.id.ll_noble_welcome_msg;
      LinearLayout llNobleWelcomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNobleWelcomeMsg == null) {
        break missingId;
      }

      // No ID lookup here: the root is cast directly and used as llParent, so this step can
      // neither break out nor change id.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.ll_user_enter;
      LinearLayout llUserEnter = ViewBindings.findChildViewById(rootView, id);
      if (llUserEnter == null) {
        break missingId;
      }

      id = R.id.roomVipBg;
      BLConstraintLayout roomVipBg = ViewBindings.findChildViewById(rootView, id);
      if (roomVipBg == null) {
        break missingId;
      }

      id = R.id.tv_user_enter_nickname;
      AppCompatTextView tvUserEnterNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEnterNickname == null) {
        break missingId;
      }

      // The same root cast is passed twice, as rootView and as llParent; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new EnterroomAnimViewBinding((ConstraintLayout) rootView, ivCenterBg, ivLeft, ivLevel,
          ivRight, ivWorth, llNobleWelcomeMsg, llParent, llUserEnter, roomVipBg,
          tvUserEnterNickname);
    }
    // Reached only through a break, so id is always a real ID from one of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
