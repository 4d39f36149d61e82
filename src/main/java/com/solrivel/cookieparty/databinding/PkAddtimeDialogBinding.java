/*
 * Gives typed access to six child views of the pk_addtime_dialog layout and to its FrameLayout
 * root. Both inflate overloads end in bind, which resolves each id in turn and throws on the first
 * one it cannot find. As a result the private constructor only receives a complete set of views.
 * Field names, view types and lookup order match PkMustwinDialogBinding; only the layout resource
 * differs.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class PkAddtimeDialogBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView pkResultTv;

  @NonNull
  public final TextView pkTimeTv;

  @NonNull
  public final TextView pkValueTv;

  /**
   * Typed as a plain View, so any widget class with id view_bg satisfies bind.
   */
  @NonNull
  public final View viewBg;

  private PkAddtimeDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull ImageView closeIv, @NonNull TextView pkResultTv, @NonNull TextView pkTimeTv,
      @NonNull TextView pkValueTv, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeIv = closeIv;
    this.pkResultTv = pkResultTv;
    this.pkTimeTv = pkTimeTv;
    this.pkValueTv = pkValueTv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkAddtimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkAddtimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pk_addtime_dialog, parent, false);
    // A non-null parent is required here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bottom_ll, close_iv, pk_result_tv, pk_time_tv, pk_value_tv and view_bg in that order.
   * If close_iv and pk_value_tv are both absent, only close_iv appears in the exception.
   */
  @NonNull
  public static PkAddtimeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.pk_result_tv;
      TextView pkResultTv = ViewBindings.findChildViewById(rootView, id);
      if (pkResultTv == null) {
        break missingId;
      }

      id = R.id.pk_time_tv;
      TextView pkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTimeTv == null) {
        break missingId;
      }

      id = R.id.pk_value_tv;
      TextView pkValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pkValueTv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PkAddtimeDialogBinding((FrameLayout) rootView, bottomLl, closeIv, pkResultTv,
          pkTimeTv, pkValueTv, viewBg);
    }
    // id still holds the value set right before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
