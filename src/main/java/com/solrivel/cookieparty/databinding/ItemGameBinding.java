/*
 * Binds the item_game layout's image and name views to typed fields on a LinearLayoutCompat root.
 * Both inflate overloads inflate the layout and pass its root to bind, which finds the two
 * children by id, checking the image first.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final MaterialTextView tvGameName;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private ItemGameBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivGameImg,
      @NonNull MaterialTextView tvGameName) {
    this.rootView = rootView;
    this.ivGameImg = ivGameImg;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are absent, id still holds iv_game_img, because the search stops at the first
    // miss.
    missingId: {
      id = R.id.iv_game_img;
      ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast requires item_game's root element to be a LinearLayoutCompat. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemGameBinding((LinearLayoutCompat) rootView, ivGameImg, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
