/*
 * Binds the pop_room_clearcharm layout, whose ConstraintLayout root holds a text button, a
 * checkbox, a RecyclerView and a title. bind looks up the four children in a fixed order and
 * throws NullPointerException naming the first missing id. roomfragmentRoot is not looked up at
 * all: bind casts the root itself into it. As a result, rootView and roomfragmentRoot refer to the
 * same object.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;

public final class PopRoomClearcharmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView clearcharmBt;

  @NonNull
  public final AppCompatCheckBox clearcharmCk;

  @NonNull
  public final RecyclerView clearcharmRv;

  @NonNull
  public final AppCompatTextView clearcharmTitle;

  /**
   * Always the same object as rootView, filled by casting the root in bind rather than by an id
   * lookup, so it is never a child view.
   */
  @NonNull
  public final ConstraintLayout roomfragmentRoot;

  private PopRoomClearcharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView clearcharmBt, @NonNull AppCompatCheckBox clearcharmCk,
      @NonNull RecyclerView clearcharmRv, @NonNull AppCompatTextView clearcharmTitle,
      @NonNull ConstraintLayout roomfragmentRoot) {
    this.rootView = rootView;
    this.clearcharmBt = clearcharmBt;
    this.clearcharmCk = clearcharmCk;
    this.clearcharmRv = clearcharmRv;
    this.clearcharmTitle = clearcharmTitle;
    this.roomfragmentRoot = roomfragmentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomClearcharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomClearcharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; when a parent is given it still
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_room_clearcharm, parent, false);
    if (attachToParent) {
      // Attaching by hand here needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomClearcharmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name whichever view was missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first miss wins. For example, if both clearcharm_rv and
      // clearcharm_title are absent, the message names only clearcharm_rv.
      id = R.id.clearcharm_bt;
      BLTextView clearcharmBt = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmBt == null) {
        break missingId;
      }

      id = R.id.clearcharm_ck;
      AppCompatCheckBox clearcharmCk = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmCk == null) {
        break missingId;
      }

      id = R.id.clearcharm_rv;
      RecyclerView clearcharmRv = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmRv == null) {
        break missingId;
      }

      id = R.id.clearcharm_title;
      AppCompatTextView clearcharmTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout roomfragmentRoot = (ConstraintLayout) rootView;

      // rootView and roomfragmentRoot are passed the same object.
      return new PopRoomClearcharmBinding((ConstraintLayout) rootView, clearcharmBt, clearcharmCk,
          clearcharmRv, clearcharmTitle, roomfragmentRoot);
    }
    // Resolves the failing id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
