/*
 * Binds the roomrank_room_view layout, a FrameLayout root holding a RoundImageView avatar, a
 * BLImageView behind it and four AppCompatTextViews. inflate inflates the layout and then calls
 * bind; bind can also be used on a view that was inflated elsewhere. All six children are required
 * and are found by id below the root. The first one that is absent aborts binding with a
 * NullPointerException naming it.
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

import com.noober.background.view.BLImageView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class RoomrankRoomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivRoomHead;

  @NonNull
  public final BLImageView ivRoomHeadBg;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomRankhot;

  @NonNull
  public final AppCompatTextView tvRoomRanknum;

  @NonNull
  public final AppCompatTextView tvRoomRankvalue;

  /**
   * Each parameter is stored as is; the constructor does no checks of its own and relies on bind
   * to have rejected nulls.
   */
  private RoomrankRoomViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivRoomHead, @NonNull BLImageView ivRoomHeadBg,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvRoomRankhot,
      @NonNull AppCompatTextView tvRoomRanknum, @NonNull AppCompatTextView tvRoomRankvalue) {
    this.rootView = rootView;
    this.ivRoomHead = ivRoomHead;
    this.ivRoomHeadBg = ivRoomHeadBg;
    this.tvRoomName = tvRoomName;
    this.tvRoomRankhot = tvRoomRankhot;
    this.tvRoomRanknum = tvRoomRanknum;
    this.tvRoomRankvalue = tvRoomRankvalue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomrankRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomrankRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding to it happens below, and only when asked, so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.roomrank_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomrankRoomViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup searches below rootView by id, and a hit anywhere in the subtree counts, so the
    // layout may nest these views at any depth.
    missingId: {
      RoundImageView ivRoomHead = ViewBindings.findChildViewById(rootView, R.id.iv_room_head);
      if (ivRoomHead == null) {
        id = R.id.iv_room_head;
        break missingId;
      }

      BLImageView ivRoomHeadBg = ViewBindings.findChildViewById(rootView, R.id.iv_room_head_bg);
      if (ivRoomHeadBg == null) {
        id = R.id.iv_room_head_bg;
        break missingId;
      }

      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, R.id.tv_room_name);
      if (tvRoomName == null) {
        id = R.id.tv_room_name;
        break missingId;
      }

      AppCompatTextView tvRoomRankhot = ViewBindings.findChildViewById(rootView, R.id.tv_room_rankhot);
      if (tvRoomRankhot == null) {
        id = R.id.tv_room_rankhot;
        break missingId;
      }

      AppCompatTextView tvRoomRanknum = ViewBindings.findChildViewById(rootView, R.id.tv_room_ranknum);
      if (tvRoomRanknum == null) {
        id = R.id.tv_room_ranknum;
        break missingId;
      }

      AppCompatTextView tvRoomRankvalue = ViewBindings.findChildViewById(rootView, R.id.tv_room_rankvalue);
      if (tvRoomRankvalue == null) {
        id = R.id.tv_room_rankvalue;
        break missingId;
      }

      // The root cast is unchecked until here; a root that is not a FrameLayout throws
      // ClassCastException instead of returning a binding.
      return new RoomrankRoomViewBinding((FrameLayout) rootView, ivRoomHead, ivRoomHeadBg,
          tvRoomName, tvRoomRankhot, tvRoomRanknum, tvRoomRankvalue);
    }
    // Only reached after a break, with id set to the first missing view. The name is resolved
    // through the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
