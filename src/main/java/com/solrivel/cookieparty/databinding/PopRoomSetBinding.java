/*
 * Binds the pop_room_set layout, whose FrameLayout root holds a LinearLayout, a MaterialTextView,
 * two RecyclerViews and a plain View. inflate produces the view tree, and bind resolves the five
 * children in declaration order. bind returns a binding only when every child exists, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class PopRoomSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoomSet;

  @NonNull
  public final MaterialTextView roomplayTitle;

  @NonNull
  public final RecyclerView rvRoomPlay;

  @NonNull
  public final RecyclerView rvRoomSet;

  /**
   * Held as a plain View, so any view class under view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private PopRoomSetBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoomSet,
      @NonNull MaterialTextView roomplayTitle, @NonNull RecyclerView rvRoomPlay,
      @NonNull RecyclerView rvRoomSet, @NonNull View viewBg) {
    this.rootView = rootView;
    this.llRoomSet = llRoomSet;
    this.roomplayTitle = roomplayTitle;
    this.rvRoomPlay = rvRoomPlay;
    this.rvRoomSet = rvRoomSet;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only informs layout params. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.pop_room_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_room_set;
      LinearLayout llRoomSet = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSet == null) {
        break missingId;
      }

      id = R.id.roomplay_title;
      MaterialTextView roomplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomplayTitle == null) {
        break missingId;
      }

      id = R.id.rv_room_play;
      // rv_room_play and rv_room_set are separate ids of the same RecyclerView type, so swapping
      // them in the layout would still bind without error.
      RecyclerView rvRoomPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomPlay == null) {
        break missingId;
      }

      id = R.id.rv_room_set;
      RecyclerView rvRoomSet = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomSet == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PopRoomSetBinding((FrameLayout) rootView, llRoomSet, roomplayTitle, rvRoomPlay,
          rvRoomSet, viewBg);
    }
    // id is the lookup that broke out, for example com.solrivel.cookieparty:id/view_bg when only
    // that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
