/*
 * Wraps the pop_worth_level layout, whose LinearLayoutCompat root holds a single required
 * ViewPager2. inflate builds the tree and hands it to bind. bind either returns a binding with a
 * non-null pager or throws an exception naming the missing id.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;

public final class PopWorthLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 vpWorthLevel;

  private PopWorthLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 vpWorthLevel) {
    this.rootView = rootView;
    this.vpWorthLevel = vpWorthLevel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWorthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWorthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_worth_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWorthLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_worth_level;
      ViewPager2 vpWorthLevel = ViewBindings.findChildViewById(rootView, id);
      if (vpWorthLevel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PopWorthLevelBinding((LinearLayoutCompat) rootView, vpWorthLevel);
    }
    // id can only be R.id.vp_worth_level here, the sole id looked up, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
