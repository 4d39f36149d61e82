/*
 * Turns the item_message_user_join layout into one holder of typed view references. inflate builds
 * the view tree and hands its root to bind. bind looks up four required children by id in a fixed
 * order and wraps them with the LinearLayoutCompat root. The first id it cannot find is reported
 * by name in a NullPointerException.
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

public final class ItemMessageUserJoinBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayoutCompat rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView hi;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivWorth;

  @NonNull
  public final MaterialTextView username;

  private ItemMessageUserJoinBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView hi,
      @NonNull ImageView ivLevel, @NonNull ImageView ivWorth, @NonNull MaterialTextView username) {
    this.rootView = rootView;
    this.hi = hi;
    this.ivLevel = ivLevel;
    this.ivWorth = ivWorth;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with layout params taken from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params built for that parent
    // type. Attaching is done below by addView, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_message_user_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUserJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.hi;
      MaterialTextView hi = ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_worth;
      ImageView ivWorth = ViewBindings.findChildViewById(rootView, id);
      if (ivWorth == null) {
        break missingId;
      }

      id = R.id.username;
      MaterialTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemMessageUserJoinBinding((LinearLayoutCompat) rootView, hi, ivLevel, ivWorth,
          username);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if iv_level is absent, the message names iv_level, and iv_worth and username are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
