/*
 * Wraps an inflated floating room widget with a FrameLayout root, exposing close and mute icons, a
 * circular room logo and a VU meter view as fields. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the children in order and either builds the holder or
 * throws for the first missing one. llRoom is the root itself, not a separate child.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public final class FloatingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseRoom;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final CircleImageView ivRoomLogo;

  /**
   * Holds the same FrameLayout as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final FrameLayout llRoom;

  @NonNull
  public final VuMeterView vumeter;

  private FloatingLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseRoom,
      @NonNull ImageView ivMute, @NonNull CircleImageView ivRoomLogo, @NonNull FrameLayout llRoom,
      @NonNull VuMeterView vumeter) {
    this.rootView = rootView;
    this.ivCloseRoom = ivCloseRoom;
    this.ivMute = ivMute;
    this.ivRoomLogo = ivRoomLogo;
    this.llRoom = llRoom;
    this.vumeter = vumeter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind works on the layout's root; the parent's role is only layout
    // parameters unless it is added below.
    View root = inflater.inflate(R.layout.floating_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break carries the missing view's ID to the
    // message; if iv_mute is missing, the exception names iv_mute, and iv_room_logo and vumeter
    // are never tried.
    missingId: {
      id = R.id.iv_close_room;
      ImageView ivCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRoom == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_room_logo;
      CircleImageView ivRoomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLogo == null) {
        break missingId;
      }

      // The root is cast and reused as llRoom; a non-FrameLayout root throws ClassCastException
      // here, before vumeter is looked up.
      FrameLayout llRoom = (FrameLayout) rootView;

      id = R.id.vumeter;
      VuMeterView vumeter = ViewBindings.findChildViewById(rootView, id);
      if (vumeter == null) {
        break missingId;
      }

      return new FloatingLayoutBinding((FrameLayout) rootView, ivCloseRoom, ivMute, ivRoomLogo,
          llRoom, vumeter);
    }
    // Builds the error from the resource name of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
