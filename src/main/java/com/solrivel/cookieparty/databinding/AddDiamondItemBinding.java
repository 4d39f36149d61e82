/*
 * Wraps an inflated add_diamond_item layout so callers reach its LinearLayout and text view
 * through typed fields instead of repeated lookups. Both inflate overloads funnel into bind, which
 * resolves each child by id and either builds the holder or throws, naming the first view it could
 * not find.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class AddDiamondItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final AppCompatTextView tvDiamond;

  /**
   * Private, so every instance comes from bind with all three views already found and non-null.
   */
  private AddDiamondItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDiamond,
      @NonNull AppCompatTextView tvDiamond) {
    this.rootView = rootView;
    this.llDiamond = llDiamond;
    this.tvDiamond = tvDiamond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDiamondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDiamondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater apply the parent's layout
    // params without adding the view; attaching happens separately below. Setting attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.add_diamond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDiamondItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_diamond;
      LinearLayout llDiamond = ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      return new AddDiamondItemBinding((FrameLayout) rootView, llDiamond, tvDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
