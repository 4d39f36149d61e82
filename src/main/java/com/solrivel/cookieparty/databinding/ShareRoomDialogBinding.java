/*
 * Inflates or wraps the share_room_dialog layout and holds typed references to seven of its child
 * views. These include the refresh layout, the RecyclerView, the search field, the search text
 * view, the state layout and a background view, so callers avoid repeated lookups. Callers start
 * from either inflate overload, which ends in bind, or call bind directly on a view already
 * inflated from this layout. bind is the only route to the private constructor. The binding stores
 * only the references it found and keeps no other state.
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

import com.lxj.statelayout.StateLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;

public final class ShareRoomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout bottomLl;

  @NonNull
  public final SmartRefreshLayout refreshLayoutShare;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final BLEditText shareSearchEt;

  @NonNull
  public final BLTextView startSearchBt;

  @NonNull
  public final StateLayout stateLayoutShare;

  @NonNull
  public final View viewBg;

  private ShareRoomDialogBinding(@NonNull FrameLayout rootView, @NonNull BLLinearLayout bottomLl,
      @NonNull SmartRefreshLayout refreshLayoutShare, @NonNull RecyclerView rvShare,
      @NonNull BLEditText shareSearchEt, @NonNull BLTextView startSearchBt,
      @NonNull StateLayout stateLayoutShare, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.refreshLayoutShare = refreshLayoutShare;
    this.rvShare = rvShare;
    this.shareSearchEt = shareSearchEt;
    this.startSearchBt = startSearchBt;
    this.stateLayoutShare = stateLayoutShare;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // the parent, while parent can still supply layout parameters. The root is added by hand
    // afterwards, so a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.share_room_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRoomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order and the first miss ends the block. If both bottom_ll and
    // view_bg are absent, only bottom_ll is named in the exception.
    missingId: {
      id = R.id.bottom_ll;
      BLLinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.refreshLayout_share;
      SmartRefreshLayout refreshLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutShare == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.share_search_et;
      BLEditText shareSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (shareSearchEt == null) {
        break missingId;
      }

      id = R.id.startSearch_bt;
      BLTextView startSearchBt = ViewBindings.findChildViewById(rootView, id);
      if (startSearchBt == null) {
        break missingId;
      }

      id = R.id.stateLayout_share;
      StateLayout stateLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (stateLayoutShare == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast of rootView to FrameLayout
      // happens here, after the child checks.
      return new ShareRoomDialogBinding((FrameLayout) rootView, bottomLl, refreshLayoutShare,
          rvShare, shareSearchEt, startSearchBt, stateLayoutShare, viewBg);
    }
    // id still holds the last id tried, which is the one that was not found. Its resource name,
    // not the bare integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
