/*
 * Binds the roomrank_userwhite_view layout, giving typed access to its level image, avatar, worth
 * image, level row and the rank number, rank value and user name text views under a FrameLayout
 * root. Its fields match the roomrank_user_view binding in name, type and id, but the two classes
 * are unrelated apart from both implementing ViewBinding. Callers inflate or bind, and bind
 * validates every child before creating the object.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class RoomrankUserwhiteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RoundImageView ivRoomHead;

  @NonNull
  public final ImageView ivWorth;

  @NonNull
  public final LinearLayout llUserLevel;

  @NonNull
  public final AppCompatTextView tvRoomRanknum;

  @NonNull
  public final AppCompatTextView tvRoomRankvalue;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Holds the references as handed over; bind ensures all of them are non-null.
   */
  private RoomrankUserwhiteViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLevel,
      @NonNull RoundImageView ivRoomHead, @NonNull ImageView ivWorth,
      @NonNull LinearLayout llUserLevel, @NonNull AppCompatTextView tvRoomRanknum,
      @NonNull AppCompatTextView tvRoomRankvalue, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivRoomHead = ivRoomHead;
    this.ivWorth = ivWorth;
    this.llUserLevel = llUserLevel;
    this.tvRoomRanknum = tvRoomRanknum;
    this.tvRoomRankvalue = tvRoomRankvalue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as a FrameLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static RoomrankUserwhiteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomrankUserwhiteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root pointing at the layout's own
    // top view; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.roomrank_userwhite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomrankUserwhiteViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from inside this block records the missing id and jumps past the return to the
    // throw; a complete set of children returns from inside the block.
    missingId: {
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, R.id.iv_level);
      if (ivLevel == null) {
        id = R.id.iv_level;
        break missingId;
      }

      RoundImageView ivRoomHead = ViewBindings.findChildViewById(rootView, R.id.iv_room_head);
      if (ivRoomHead == null) {
        id = R.id.iv_room_head;
        break missingId;
      }

      ImageView ivWorth = ViewBindings.findChildViewById(rootView, R.id.iv_worth);
      if (ivWorth == null) {
        id = R.id.iv_worth;
        break missingId;
      }

      LinearLayout llUserLevel = ViewBindings.findChildViewById(rootView, R.id.ll_user_level);
      if (llUserLevel == null) {
        id = R.id.ll_user_level;
        break missingId;
      }

      // Ids are searched only under rootView, so the same id appearing in other layouts does not
      // interfere with this lookup.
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

      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      return new RoomrankUserwhiteViewBinding((FrameLayout) rootView, ivLevel, ivRoomHead, ivWorth,
          llUserLevel, tvRoomRanknum, tvRoomRankvalue, tvUserName);
    }
    // The exception message is the fixed prefix followed by the resource name, for example the
    // package-qualified id/tv_user_name when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
