/*
 * Gives typed access to the views of the fragment_search layout: an EditText, three RecyclerViews
 * and four MaterialTextViews under a ConstraintLayout root. The inflate methods build the view
 * tree and hand it to bind, which looks each child up by id in a fixed order and builds the object
 * only when all eight are found. The first missing id ends the search and throws a
 * NullPointerException carrying that id's resource name. Every field is final and set once in the
 * private constructor.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvRecentlyEnteredRoom;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchMax;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvRecentlyEnteredRoom;

  @NonNull
  public final MaterialTextView tvSearchHistory;

  @NonNull
  public final MaterialTextView tvSearchMax;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvRecentlyEnteredRoom, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchMax, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvRecentlyEnteredRoom, @NonNull MaterialTextView tvSearchHistory,
      @NonNull MaterialTextView tvSearchMax) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvRecentlyEnteredRoom = rvRecentlyEnteredRoom;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchMax = rvSearchMax;
    this.tvCancel = tvCancel;
    this.tvRecentlyEnteredRoom = tvRecentlyEnteredRoom;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchMax = tvSearchMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind casts
    // to ConstraintLayout; attaching is then done by hand, so passing attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the first one
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_recently_entered_room;
      RecyclerView rvRecentlyEnteredRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyEnteredRoom == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_max;
      RecyclerView rvSearchMax = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMax == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recently_entered_room;
      MaterialTextView tvRecentlyEnteredRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyEnteredRoom == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      MaterialTextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_max;
      MaterialTextView tvSearchMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMax == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, etSearch, rvRecentlyEnteredRoom,
          rvSearchHistory, rvSearchMax, tvCancel, tvRecentlyEnteredRoom, tvSearchHistory,
          tvSearchMax);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_cancel is reported by a
    // name ending in id/tv_cancel rather than by its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
