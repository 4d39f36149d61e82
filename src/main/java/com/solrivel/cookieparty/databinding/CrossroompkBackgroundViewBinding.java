/*
 * Wraps the crossroompk_background_view layout, keeping its ConstraintLayout root, an inner
 * ConstraintLayout and the pk_status image view. inflate builds the layout and bind resolves the
 * two children by id, returning a holder or throwing with the missing view's resource name.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class CrossroompkBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by the crosspk_bc_ll id inside the root, unlike rootView, which is the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout crosspkBcLl;

  @NonNull
  public final AppCompatImageView pkStatus;

  private CrossroompkBackgroundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout crosspkBcLl, @NonNull AppCompatImageView pkStatus) {
    this.rootView = rootView;
    this.crosspkBcLl = crosspkBcLl;
    this.pkStatus = pkStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossroompkBackgroundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossroompkBackgroundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for its layout params but leaves the view unattached; addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.crossroompk_background_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossroompkBackgroundViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup. So if crosspk_bc_ll is found but pk_status is
    // missing, id is left at pk_status and the exception names it.
    missingId: {
      id = R.id.crosspk_bc_ll;
      ConstraintLayout crosspkBcLl = ViewBindings.findChildViewById(rootView, id);
      if (crosspkBcLl == null) {
        break missingId;
      }

      id = R.id.pk_status;
      AppCompatImageView pkStatus = ViewBindings.findChildViewById(rootView, id);
      if (pkStatus == null) {
        break missingId;
      }

      return new CrossroompkBackgroundViewBinding((ConstraintLayout) rootView, crosspkBcLl,
          pkStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
