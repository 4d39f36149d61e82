/*
 * Wraps the FrameLayout root of the pk_mustwin_dialog layout and six of its child views in typed
 * fields. inflate creates the view tree and calls bind. bind fetches the ids in order and throws a
 * NullPointerException naming the first missing one; otherwise it constructs the binding. Its
 * fields and lookup order are identical to PkAddtimeDialogBinding.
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

public final class PkMustwinDialogBinding implements ViewBinding {
  /**
   * Private and only returned by getRoot, which keeps the FrameLayout type from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Must be an ImageView or a subclass at close_iv; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView pkResultTv;

  @NonNull
  public final TextView pkTimeTv;

  @NonNull
  public final TextView pkValueTv;

  @NonNull
  public final View viewBg;

  private PkMustwinDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLl,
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
  public static PkMustwinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkMustwinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.pk_mustwin_dialog, parent, false);
    // Callers must supply a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, as long as all six ids exist beneath rootView. For
   * example, with every id present except pk_time_tv, three lookups succeed, id is R.id.pk_time_tv
   * at the break, and the exception names it.
   */
  @NonNull
  public static PkMustwinDialogBinding bind(@NonNull View rootView) {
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

      return new PkMustwinDialogBinding((FrameLayout) rootView, bottomLl, closeIv, pkResultTv,
          pkTimeTv, pkValueTv, viewBg);
    }
    // The name is resolved from rootView's Resources, using the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
