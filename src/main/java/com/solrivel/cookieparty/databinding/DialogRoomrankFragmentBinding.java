/*
 * Binds the dialog_roomrank_fragment layout, rooted at a ConstraintLayout that also fills the
 * roomfragmentRoot field. inflate builds the view tree and hands its root to bind. bind searches
 * by ID for four children (a BLView, a close icon, a title and a ViewPager2) and throws a
 * NullPointerException naming the first one it cannot find. roomfragmentRoot is taken from the
 * root without a search.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLView;
import com.solrivel.cookieparty.R;

public final class DialogRoomrankFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView ivBg2;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Refers to the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout roomfragmentRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpContainer;

  private DialogRoomrankFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView ivBg2, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout roomfragmentRoot, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.ivBg2 = ivBg2;
    this.ivClose = ivClose;
    this.roomfragmentRoot = roomfragmentRoot;
    this.tvTitle = tvTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomrankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so no layout params are built for it until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomrankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does any attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_roomrank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomrankFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if iv_bg2 and iv_close are found but tv_title is not, id holds R.id.tv_title at
    // the break and vp_container is not searched.
    missingId: {
      id = R.id.iv_bg2;
      BLView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is used directly, so this step leaves id unchanged and cannot break. A root that
      // is not a ConstraintLayout throws a ClassCastException here, after iv_bg2 and iv_close are
      // found but before tv_title and vp_container are searched.
      ConstraintLayout roomfragmentRoot = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Passes the same root object twice: once as rootView and once as roomfragmentRoot.
      return new DialogRoomrankFragmentBinding((ConstraintLayout) rootView, ivBg2, ivClose,
          roomfragmentRoot, tvTitle, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
