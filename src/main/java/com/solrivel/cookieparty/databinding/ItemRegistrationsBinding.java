/*
 * Binds the item_registrations layout, exposing eight child views under a ConstraintLayout root: a
 * CircleImageView avatar, three AppCompatImageViews, a LinearLayout container and three text
 * views. Callers get a binding either from an inflate overload, which inflates item_registrations
 * and optionally adds it to a parent, or by passing an already inflated view to bind. bind
 * resolves the eight IDs in a fixed order. It returns a binding only when every one is found, and
 * otherwise throws NullPointerException with the first missing ID's resource name.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;

public final class ItemRegistrationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the layout must declare that class or a subclass for
   * this field.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLevelActiveImg;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * Typed as AppCompatImageView, so image methods, not text ones, apply to it.
   */
  @NonNull
  public final AppCompatImageView tvAccost;

  @NonNull
  public final MaterialTextView tvCityContent;

  @NonNull
  public final MaterialTextView tvNickName;

  /**
   * A plain TextView; the two text fields above it are MaterialTextViews.
   */
  @NonNull
  public final TextView tvOnline;

  private ItemRegistrationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivLevelActiveImg,
      @NonNull AppCompatImageView ivOnline, @NonNull LinearLayout llOnline,
      @NonNull AppCompatImageView tvAccost, @NonNull MaterialTextView tvCityContent,
      @NonNull MaterialTextView tvNickName, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLevelActiveImg = ivLevelActiveImg;
    this.ivOnline = ivOnline;
    this.llOnline = llOnline;
    this.tvAccost = tvAccost;
    this.tvCityContent = tvCityContent;
    this.tvNickName = tvNickName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistrationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistrationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here. parent only supplies layout params, and addView below
    // performs the attach when requested.
    View root = inflater.inflate(R.layout.item_registrations, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistrationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Eight lookups share one exit. Each break leaves id equal to the view that failed, so the
    // error names exactly that view; for example, a missing ll_online stops the search before
    // tv_accost.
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

      id = R.id.iv_online;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ll_online;
      // Only the type LinearLayout is required, so a LinearLayoutCompat or other subclass in the
      // layout would also match.
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_accost;
      AppCompatImageView tvAccost = ViewBindings.findChildViewById(rootView, id);
      if (tvAccost == null) {
        break missingId;
      }

      id = R.id.tv_city_content;
      MaterialTextView tvCityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCityContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      MaterialTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of item_registrations is not a
      // ConstraintLayout.
      return new ItemRegistrationsBinding((ConstraintLayout) rootView, ivAvatar, ivLevelActiveImg,
          ivOnline, llOnline, tvAccost, tvCityContent, tvNickName, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.solrivel.cookieparty:id/tv_nick_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
