/*
 * Binds the children_model_dialog layout: a logo image, three detail texts, the tvKnow and
 * tvStartChildren texts, a plain background view and a BLLinearLayout, all under a FrameLayout
 * root. The inflate overloads create the layout and delegate to bind, which looks up eight ids in
 * declaration order and either constructs the holder or throws, naming the first one not found.
 * Instances can only come from bind, so every public field refers to a view found in the tree.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.solrivel.cookieparty.R;

public final class ChildrenModelDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout bottomLl;

  @NonNull
  public final ImageView ivChildrenLogo;

  @NonNull
  public final TextView tvChildrenDetail;

  @NonNull
  public final TextView tvChildrenDetail2;

  @NonNull
  public final TextView tvChildrenDetail3;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvStartChildren;

  /**
   * Declared as plain View, so a view of any type carrying the view_bg id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ChildrenModelDialogBinding(@NonNull FrameLayout rootView,
      @NonNull BLLinearLayout bottomLl, @NonNull ImageView ivChildrenLogo,
      @NonNull TextView tvChildrenDetail, @NonNull TextView tvChildrenDetail2,
      @NonNull TextView tvChildrenDetail3, @NonNull TextView tvKnow,
      @NonNull TextView tvStartChildren, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.ivChildrenLogo = ivChildrenLogo;
    this.tvChildrenDetail = tvChildrenDetail;
    this.tvChildrenDetail2 = tvChildrenDetail2;
    this.tvChildrenDetail3 = tvChildrenDetail3;
    this.tvKnow = tvKnow;
    this.tvStartChildren = tvStartChildren;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens in the next step when
    // requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.children_model_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenModelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. If tv_children_detail2 and view_bg
    // were both absent, the exception would name tv_children_detail2, the earlier one.
    missingId: {
      id = R.id.bottom_ll;
      BLLinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.iv_children_logo;
      ImageView ivChildrenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChildrenLogo == null) {
        break missingId;
      }

      id = R.id.tv_children_detail;
      TextView tvChildrenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenDetail == null) {
        break missingId;
      }

      id = R.id.tv_children_detail2;
      TextView tvChildrenDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_children_detail3;
      TextView tvChildrenDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_start_children;
      TextView tvStartChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvStartChildren == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException before a binding is returned.
      return new ChildrenModelDialogBinding((FrameLayout) rootView, bottomLl, ivChildrenLogo,
          tvChildrenDetail, tvChildrenDetail2, tvChildrenDetail3, tvKnow, tvStartChildren, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException with the resource name in its message, so
    // callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
