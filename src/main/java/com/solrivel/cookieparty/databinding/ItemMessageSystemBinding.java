/*
 * Binds the item_message_system layout, whose root is itself a MaterialTextView with no child
 * views to look up. inflate builds the view and passes it to bind, which only checks it and wraps
 * it.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemMessageSystemBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView even though the parameter
    // is marked @NonNull, since the annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the only view in this binding. The cast throws ClassCastException if the
    // inflated root is not a MaterialTextView.
    return new ItemMessageSystemBinding((MaterialTextView) rootView);
  }
}
