/*
 * Wraps the im_activity_chat layout so callers reach its toolbar parts, follow row, fragment
 * container, tvZfj text and vumeter through typed final fields instead of repeated id lookups.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and passes them all to the private constructor in one call. A binding is produced only when all
 * eleven children are found, and the first absent id stops binding with a NullPointerException
 * that names it. Once built, the object holds no mutable state, so getRoot and the fields return
 * the same views for its whole life.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public final class ImActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final AppCompatImageView followUserIv;

  @NonNull
  public final LinearLayoutCompat llFollow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarMenu;

  @NonNull
  public final FrameLayout toolbarNav;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvZfj;

  @NonNull
  public final VuMeterView vumeter;

  private ImActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commonToolbar, @NonNull FragmentContainerView flFragment,
      @NonNull AppCompatImageView followUserIv, @NonNull LinearLayoutCompat llFollow,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarMenu, @NonNull FrameLayout toolbarNav,
      @NonNull TextView toolbarSubTitle, @NonNull TextView toolbarTitle,
      @NonNull MaterialTextView tvZfj, @NonNull VuMeterView vumeter) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.flFragment = flFragment;
    this.followUserIv = followUserIv;
    this.llFollow = llFollow;
    this.toolbar = toolbar;
    this.toolbarMenu = toolbarMenu;
    this.toolbarNav = toolbarNav;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvZfj = tvZfj;
    this.vumeter = vumeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a container and
    // is not attached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only builds
    // layout params for the root, and the attach happens on the next lines, so bind receives the
    // layout root and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.im_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error below can name.
    int id;
    // Each break leaves this block early, skips the constructor and falls through to the throw.
    // Reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.common_toolbar;
      FrameLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.follow_user_iv;
      AppCompatImageView followUserIv = ViewBindings.findChildViewById(rootView, id);
      if (followUserIv == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      FrameLayout toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_nav;
      FrameLayout toolbarNav = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNav == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_zfj;
      MaterialTextView tvZfj = ViewBindings.findChildViewById(rootView, id);
      if (tvZfj == null) {
        break missingId;
      }

      id = R.id.vumeter;
      VuMeterView vumeter = ViewBindings.findChildViewById(rootView, id);
      if (vumeter == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new ImActivityChatBinding((ConstraintLayout) rootView, commonToolbar, flFragment,
          followUserIv, llFollow, toolbar, toolbarMenu, toolbarNav, toolbarSubTitle, toolbarTitle,
          tvZfj, vumeter);
    }
    // getResourceName turns the numeric id into its full name. For example, if toolbar_title is
    // absent, id still equals R.id.toolbar_title and the message ends with the package name
    // followed by ":id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
