/*
 * Binds the dialog_update layout, rooted at a RelativeLayout, to ten required children: a close
 * image, a content LinearLayout, a ProgressBar, a loading RelativeLayout, five TextViews and a
 * background View. inflate builds the view tree and passes the root to bind. bind finds each child
 * by ID in field order and throws a NullPointerException naming the first one missing. Instances
 * come only from bind through the private constructor, so each public field holds a view that was
 * found.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNewversion;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, and only after all ten children have been found.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvDownload, @NonNull TextView tvFinish,
      @NonNull TextView tvNewversion, @NonNull TextView tvNotes, @NonNull TextView tvProgress,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.progressbar = progressbar;
    this.rlLoading = rlLoading;
    this.tvDownload = tvDownload;
    this.tvFinish = tvFinish;
    this.tvNewversion = tvNewversion;
    this.tvNotes = tvNotes;
    this.tvProgress = tvProgress;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither supplies a parent nor attaches the result, so the root's layout attributes wait
    // until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before every lookup. If iv_close and ll_content are found but progressbar is
    // missing, id holds R.id.progressbar at the break, and the seven children after it are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_newversion;
      TextView tvNewversion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewversion == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a missing child is reported before a root of the
      // wrong type could throw a ClassCastException.
      return new DialogUpdateBinding((RelativeLayout) rootView, ivClose, llContent, progressbar,
          rlLoading, tvDownload, tvFinish, tvNewversion, tvNotes, tvProgress, viewBg);
    }
    // Reached only by a break. The ID held in id is resolved to its resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
