/*
 * Plain view binding for fragment_home, with no data binding and no view model. It looks up five
 * child views by id under the root and keeps them, along with the root, in final fields. inflate
 * always inflates the layout without attaching it, adds the root to the parent itself when asked,
 * and then calls bind. bind checks the ids in turn, stops at the first view it cannot find, and
 * throws a NullPointerException that names that id's resource name.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * rootView and fragmentHome end up as the same object, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentHome;

  @NonNull
  public final ConstraintLayout homeTop;

  @NonNull
  public final TextView ivHome;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 vpHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHome, @NonNull ConstraintLayout homeTop,
      @NonNull TextView ivHome, @NonNull ImageView ivRanking, @NonNull ImageView ivSearch,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.fragmentHome = fragmentHome;
    this.homeTop = homeTop;
    this.ivHome = ivHome;
    this.ivRanking = ivRanking;
    this.ivSearch = ivSearch;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind
    // needs. If attachToParent is true and parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so the error path can name the view that was
    // missing.
    int id;
    missingId: {
      // The root is cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout fragmentHome = (ConstraintLayout) rootView;

      id = R.id.home_top;
      // The search runs beneath rootView, and a null result means the layout has no view with this
      // id.
      ConstraintLayout homeTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTop == null) {
        // Leaving the labelled block skips the constructor and goes to the error path with id
        // still set to the failed lookup.
        break missingId;
      }

      id = R.id.iv_home;
      TextView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Reached only when all five lookups return a view, so every field is non-null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentHome, homeTop, ivHome,
          ivRanking, ivSearch, vpHome);
    }
    // Example: if iv_ranking is absent, id still holds R.id.iv_ranking, and the message ends with
    // its full resource name in package:id/iv_ranking form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
