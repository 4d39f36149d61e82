/*
 * Binds the pk_room_anim layout: a FrameLayout root, a ConstraintLayout, five AppCompatImageViews,
 * a Space and a plain View. inflate creates the tree and gives its root to bind. bind finds each
 * child by id in field-name order and throws NullPointerException with the resource name of the
 * first one that is absent. The private constructor runs only after every lookup has succeeded, so
 * all fields are non-null for the binding's whole life. getRoot returns the outer FrameLayout, not
 * roompkAnimContainer.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

/**
 * pk过程 的动画
 *
 */
public final class PkRoomAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Space draws nothing, yet it is still required: bind fails if R.id.anima_space is missing.
   */
  @NonNull
  public final Space animaSpace;

  /**
   * pkAnimBlue, pkAnimFlash, pkAnimPk, pkAnimRed and pkAnimStart are five AppCompatImageView
   * fields, each found under its own id.
   */
  @NonNull
  public final AppCompatImageView pkAnimBlue;

  @NonNull
  public final AppCompatImageView pkAnimFlash;

  @NonNull
  public final AppCompatImageView pkAnimPk;

  @NonNull
  public final AppCompatImageView pkAnimRed;

  @NonNull
  public final AppCompatImageView pkAnimStart;

  /**
   * A child of the root found by id, not the root itself. Views inside it are still found from
   * rootView, because the lookup searches descendants at any depth.
   */
  @NonNull
  public final ConstraintLayout roompkAnimContainer;

  @NonNull
  public final View viewBg;

  /**
   * Argument order matches the lookup order in bind. Five arguments share the type
   * AppCompatImageView, so swapping them would compile.
   */
  private PkRoomAnimBinding(@NonNull FrameLayout rootView, @NonNull Space animaSpace,
      @NonNull AppCompatImageView pkAnimBlue, @NonNull AppCompatImageView pkAnimFlash,
      @NonNull AppCompatImageView pkAnimPk, @NonNull AppCompatImageView pkAnimRed,
      @NonNull AppCompatImageView pkAnimStart, @NonNull ConstraintLayout roompkAnimContainer,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.animaSpace = animaSpace;
    this.pkAnimBlue = pkAnimBlue;
    this.pkAnimFlash = pkAnimFlash;
    this.pkAnimPk = pkAnimPk;
    this.pkAnimRed = pkAnimRed;
    this.pkAnimStart = pkAnimStart;
    this.roompkAnimContainer = roompkAnimContainer;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRoomAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRoomAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. When attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.pk_room_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRoomAnimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search, so at a break it names the view that failed. For
    // example, a missing pk_anim_flash stops after anima_space and pk_anim_blue were found.
    missingId: {
      id = R.id.anima_space;
      Space animaSpace = ViewBindings.findChildViewById(rootView, id);
      if (animaSpace == null) {
        break missingId;
      }

      id = R.id.pk_anim_blue;
      AppCompatImageView pkAnimBlue = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimBlue == null) {
        break missingId;
      }

      id = R.id.pk_anim_flash;
      AppCompatImageView pkAnimFlash = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimFlash == null) {
        break missingId;
      }

      id = R.id.pk_anim_pk;
      AppCompatImageView pkAnimPk = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimPk == null) {
        break missingId;
      }

      id = R.id.pk_anim_red;
      AppCompatImageView pkAnimRed = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimRed == null) {
        break missingId;
      }

      id = R.id.pk_anim_start;
      AppCompatImageView pkAnimStart = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimStart == null) {
        break missingId;
      }

      id = R.id.roompk_anim_container;
      ConstraintLayout roompkAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (roompkAnimContainer == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PkRoomAnimBinding((FrameLayout) rootView, animaSpace, pkAnimBlue, pkAnimFlash,
          pkAnimPk, pkAnimRed, pkAnimStart, roompkAnimContainer, viewBg);
    }
    // e.g. a missing pk_anim_red yields "Missing required view with ID:
    // com.solrivel.cookieparty:id/pk_anim_red".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
