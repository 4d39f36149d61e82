/*
 * Wraps the inflated web fragment layout and gives typed access to its loading animation, content
 * container and empty view. inflate builds the view tree and hands it to bind, which looks up each
 * child by id and throws on the first one it cannot find, so a returned binding always has all
 * three views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solrivel.cookieparty.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final LinearLayoutCompat webContent;

  @NonNull
  public final View webEmptyView;

  private FragmentWebBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingLayout, @NonNull LinearLayoutCompat webContent,
      @NonNull View webEmptyView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.webContent = webContent;
    this.webEmptyView = webEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflated root itself is returned while
    // the parent still supplies its layout params. addView then attaches it, and attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so on break it holds the id that failed: if both
    // loading_layout and web_empty_view are absent, loading_layout is the one reported.
    missingId: {
      id = R.id.loading_layout;
      LottieAnimationView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.web_content;
      LinearLayoutCompat webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_empty_view;
      View webEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (webEmptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // FrameLayout.
      return new FragmentWebBinding((FrameLayout) rootView, loadingLayout, webContent,
          webEmptyView);
    }
    // The full resource name, with package, type and entry, makes the error message point at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
