/*
 * Binds rank_help_dialog: a FrameLayout root with five required children, including a RecyclerView
 * and a close icon. bind checks the ids in declaration order and returns a binding only if all
 * five exist. Otherwise the first missing id is turned into its resource name and thrown as a
 * NullPointerException. inflate never attaches during inflation, so bind always receives the
 * layout root.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.solrivel.cookieparty.R;

public final class RankHelpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLConstraintLayout clRankHelp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvRankHelp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  private RankHelpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull BLConstraintLayout clRankHelp, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvRankHelp, @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clRankHelp = clRankHelp;
    this.ivClose = ivClose;
    this.rvRankHelp = rvRankHelp;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_help_dialog, parent, false);
    // The view is attached by hand after inflation. With attachToParent true the parent must not
    // be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankHelpDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and falls through to the throw, with id
    // set to the view that was missing.
    missingId: {
      id = R.id.cl_rank_help;
      BLConstraintLayout clRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (clRankHelp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_rank_help;
      RecyclerView rvRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvRankHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_bg is typed as plain View, so any widget class with this id passes. The other four
      // lookups fail with ClassCastException on a class mismatch.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // bind does not check the root's type beforehand, so a root that is not a FrameLayout fails
      // here, after all five lookups have succeeded.
      return new RankHelpDialogBinding((FrameLayout) rootView, clRankHelp, ivClose, rvRankHelp,
          tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
