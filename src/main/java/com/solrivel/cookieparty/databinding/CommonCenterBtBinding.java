/*
 * Holds typed references for the common_center_bt layout: two AppCompatTextViews for title and
 * content, two BLTextViews held as tvCancel and tvEnsure, a plain background view and a
 * BLLinearLayout held as clRankHelp. bind checks the six ids in order and throws, naming the first
 * one absent; the inflate overloads only create the layout and route it through bind.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;

public final class CommonCenterBtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through the cl_rank_help id and typed as BLLinearLayout. The view carrying that id must
   * be a BLLinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLLinearLayout clRankHelp;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BLTextView tvEnsure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CommonCenterBtBinding(@NonNull FrameLayout rootView,
      @NonNull BLLinearLayout clRankHelp, @NonNull BLTextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull BLTextView tvEnsure,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clRankHelp = clRankHelp;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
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
  public static CommonCenterBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCenterBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params without attaching. addView follows only
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.common_center_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCenterBtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it pointing at the missing view. For
    // example, a layout lacking tv_ensure passes the first three checks and reports tv_ensure.
    missingId: {
      id = R.id.cl_rank_help;
      BLLinearLayout clRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (clRankHelp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new CommonCenterBtBinding((FrameLayout) rootView, clRankHelp, tvCancel, tvContent,
          tvEnsure, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
