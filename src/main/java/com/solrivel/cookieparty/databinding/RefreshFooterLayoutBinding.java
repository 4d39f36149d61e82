/*
 * Binds refresh_footer_layout, a RelativeLayout holding a RotationImageView and a TextView. bind
 * looks up iv_img and then tv, and throws an exception naming the first one missing. The root
 * appears twice in the binding: as the value returned by getRoot and as rlParent.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.refresh.RotationImageView;

public final class RefreshFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RotationImageView ivImg;

  /**
   * Same object as rootView. It is taken from the root itself rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tv;

  private RefreshFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RotationImageView ivImg, @NonNull RelativeLayout rlParent, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlParent = rlParent;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, which is why the root is cast
      // rather than looked up.
      id = R.id.iv_img;
      RotationImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root layout itself is exposed as rlParent.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // The rlParent step does not change id, so a missing tv is reported as tv and not as the
      // image.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The same RelativeLayout reference fills both the root and rlParent, and the cast fails if
      // the root is of another type.
      return new RefreshFooterLayoutBinding((RelativeLayout) rootView, ivImg, rlParent, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
