/*
 * Binds the headline help dialog layout and exposes its card, list, confirm button, title and
 * background view as typed fields. inflate creates the root and calls bind. bind finds each child
 * by id in a fixed order and either builds the binding with all five views or throws for the first
 * id it misses. getRoot returns the FrameLayout that bind was given.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;

public final class HeadlineHelpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLConstraintLayout clRankHelp;

  @NonNull
  public final RecyclerView rvRankHelp;

  @NonNull
  public final BLTextView tvEnsure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  private HeadlineHelpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull BLConstraintLayout clRankHelp, @NonNull RecyclerView rvRankHelp,
      @NonNull BLTextView tvEnsure, @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clRankHelp = clRankHelp;
    this.rvRankHelp = rvRankHelp;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlineHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlineHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root, and the parent only shapes
    // its layout params. When attachToParent is true the parent must not be null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.headline_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlineHelpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, cl_rank_help first and view_bg last, and each sets id before it
    // runs. The first null jumps past the return, so only one missing view is ever reported, even
    // if several are absent.
    missingId: {
      id = R.id.cl_rank_help;
      BLConstraintLayout clRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (clRankHelp == null) {
        break missingId;
      }

      id = R.id.rv_rank_help;
      RecyclerView rvRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvRankHelp == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      BLTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new HeadlineHelpDialogBinding((FrameLayout) rootView, clRankHelp, rvRankHelp, tvEnsure,
          tvTitle, viewBg);
    }
    // The error message carries the resource name of the id saved before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
