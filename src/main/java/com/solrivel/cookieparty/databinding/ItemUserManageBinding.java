/*
 * Wraps the item_user_manage layout, a LinearLayoutCompat root holding an ImageView and a
 * MaterialTextView, exposed as final fields. Either inflate overload passes the new view tree to
 * bind. bind looks up iv_function and then tv_function_name, and constructs the binding only when
 * both are found. When a lookup fails, bind throws instead of returning, and the exception names
 * the first absent id.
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

public final class ItemUserManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final MaterialTextView tvFunctionName;

  private ItemUserManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivFunction, @NonNull MaterialTextView tvFunctionName) {
    this.rootView = rootView;
    this.ivFunction = ivFunction;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the optional parent supply layout parameters without
    // adding the view; the next lines add it only when requested.
    View root = inflater.inflate(R.layout.item_user_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_function;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      MaterialTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      // The root cast expects LinearLayoutCompat; a different root type in the layout would fail
      // here.
      return new ItemUserManageBinding((LinearLayoutCompat) rootView, ivFunction, tvFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
