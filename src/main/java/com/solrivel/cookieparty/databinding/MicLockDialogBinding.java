/*
 * Gives typed access to the mic_lock_dialog layout: a ConstraintLayout root containing a
 * LinearLayout, three TextViews and a plain View, all held in final fields. Construction always
 * runs through bind, which checks the five children in the order bottom_ll, cancel_tv, lock_title,
 * upmic_title, view_bg. If any is missing, bind throws and names the first absent one. The inflate
 * overloads only create the view tree, optionally attach it to a parent, and then delegate to
 * bind.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class MicLockDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView lockTitle;

  @NonNull
  public final TextView upmicTitle;

  /**
   * Typed as plain View, so bind accepts any view type carrying the view_bg id.
   */
  @NonNull
  public final View viewBg;

  private MicLockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView cancelTv, @NonNull TextView lockTitle,
      @NonNull TextView upmicTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.cancelTv = cancelTv;
    this.lockTitle = lockTitle;
    this.upmicTitle = upmicTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mic_lock_dialog, parent, false);
    // Attachment is done here rather than by the inflater, which was told not to attach; a true
    // flag with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicLockDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.lock_title;
      TextView lockTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockTitle == null) {
        break missingId;
      }

      id = R.id.upmic_title;
      TextView upmicTitle = ViewBindings.findChildViewById(rootView, id);
      if (upmicTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new MicLockDialogBinding((ConstraintLayout) rootView, bottomLl, cancelTv, lockTitle,
          upmicTitle, viewBg);
    }
    // id still holds whichever lookup failed. For example, if only view_bg were absent, all four
    // earlier views would be found and the message would name view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
