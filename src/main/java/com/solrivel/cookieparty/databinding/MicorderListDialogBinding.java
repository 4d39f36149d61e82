/*
 * Holds typed references to the views of the micorder_list_dialog layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up eight child views by id in a fixed order and stops at the first one that
 * is absent. The private constructor only stores what bind found, and every field is final, so one
 * binding reflects one inflated view tree for its whole life.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;

public final class MicorderListDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to FrameLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView bottomBtn;

  @NonNull
  public final BLLinearLayout bottomLl;

  @NonNull
  public final TextView emptyTextTv;

  @NonNull
  public final TextView micorderlistClearTv;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView micorderlistRv;

  @NonNull
  public final SmartRefreshLayout micorderlistSrl;

  @NonNull
  public final TextView micorderlistTv;

  @NonNull
  public final View viewBg;

  private MicorderListDialogBinding(@NonNull FrameLayout rootView, @NonNull BLTextView bottomBtn,
      @NonNull BLLinearLayout bottomLl, @NonNull TextView emptyTextTv,
      @NonNull TextView micorderlistClearTv, @NonNull RecyclerView micorderlistRv,
      @NonNull SmartRefreshLayout micorderlistSrl, @NonNull TextView micorderlistTv,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomLl = bottomLl;
    this.emptyTextTv = emptyTextTv;
    this.micorderlistClearTv = micorderlistClearTv;
    this.micorderlistRv = micorderlistRv;
    this.micorderlistSrl = micorderlistSrl;
    this.micorderlistTv = micorderlistTv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, nothing is attached and the root's layout_ attributes have no container to
   * resolve against.
   */
  @NonNull
  public static MicorderListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicorderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, which is
    // what bind needs; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.micorder_list_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Lookups run from bottom_btn to view_bg, so when
   * several ids are missing only the first is reported. For example, if bottom_btn is found but
   * bottom_ll is not, id holds R.id.bottom_ll at the break and the message names it.
   */
  @NonNull
  public static MicorderListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      BLTextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      BLLinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.empty_text_tv;
      TextView emptyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTv == null) {
        break missingId;
      }

      id = R.id.micorderlist_clear_tv;
      TextView micorderlistClearTv = ViewBindings.findChildViewById(rootView, id);
      if (micorderlistClearTv == null) {
        break missingId;
      }

      id = R.id.micorderlist_rv;
      RecyclerView micorderlistRv = ViewBindings.findChildViewById(rootView, id);
      if (micorderlistRv == null) {
        break missingId;
      }

      id = R.id.micorderlist_srl;
      SmartRefreshLayout micorderlistSrl = ViewBindings.findChildViewById(rootView, id);
      if (micorderlistSrl == null) {
        break missingId;
      }

      id = R.id.micorderlist_tv;
      TextView micorderlistTv = ViewBindings.findChildViewById(rootView, id);
      if (micorderlistTv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new MicorderListDialogBinding((FrameLayout) rootView, bottomBtn, bottomLl,
          emptyTextTv, micorderlistClearTv, micorderlistRv, micorderlistSrl, micorderlistTv,
          viewBg);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
