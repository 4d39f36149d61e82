/*
 * Wraps the views of the refresh_header_layout layout so callers get typed references instead of
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already-inflated view to bind. Both paths end in bind, which checks for the required
 * child and builds the holder. The root is expected to be a RelativeLayout and is exposed twice:
 * through getRoot and as rlHeadContain.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solrivel.cookieparty.R;

public final class RefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView refreshLayout;

  @NonNull
  public final RelativeLayout rlHeadContain;

  private RefreshHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView refreshLayout, @NonNull RelativeLayout rlHeadContain) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlHeadContain = rlHeadContain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. Attaching is then done by hand, so the root view rather than
    // the parent is what gets bound.
    View root = inflater.inflate(R.layout.refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      LottieAnimationView refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }

      // No lookup here: rlHeadContain is the root itself, so this cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlHeadContain = (RelativeLayout) rootView;

      return new RefreshHeaderLayoutBinding((RelativeLayout) rootView, refreshLayout,
          rlHeadContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
