/*
 * Binds the pk_ranklist_doalog layout to its FrameLayout root and three child views: a
 * BLLinearLayout, a RecyclerView and a plain View. The inflate overloads build the tree and
 * delegate to bind, which looks up the three ids in order and throws on the first one missing.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.solrivel.cookieparty.R;

public final class PkRanklistDoalogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind requires a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout bottomLl;

  /**
   * The binding attaches no adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView ranklistRv;

  @NonNull
  public final View viewBg;

  private PkRanklistDoalogBinding(@NonNull FrameLayout rootView, @NonNull BLLinearLayout bottomLl,
      @NonNull RecyclerView ranklistRv, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.ranklistRv = ranklistRv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkRanklistDoalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRanklistDoalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, reaches bind. parent still shapes
    // the layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pk_ranklist_doalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is bottom_ll, ranklist_rv, view_bg. If ranklist_rv is missing, the exception names
   * it and view_bg is never looked up.
   */
  @NonNull
  public static PkRanklistDoalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      BLLinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.ranklist_rv;
      RecyclerView ranklistRv = ViewBindings.findChildViewById(rootView, id);
      if (ranklistRv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PkRanklistDoalogBinding((FrameLayout) rootView, bottomLl, ranklistRv, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
