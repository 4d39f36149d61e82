/*
 * Binds the pop_room_manage layout by inflating it or taking an already inflated view, looking up
 * a MagicIndicator tab strip and a ViewPager2 under its root, and keeping them in final fields for
 * callers. Both inflate overloads end in bind, so every instance has passed the same lookups and
 * holds non-null views. The first view not found aborts with a NullPointerException naming its
 * resource id.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopRoomManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator roommanagerTab;

  @NonNull
  public final ViewPager2 roommanagerVp;

  private PopRoomManageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator roommanagerTab, @NonNull ViewPager2 roommanagerVp) {
    this.rootView = rootView;
    this.roommanagerTab = roommanagerTab;
    this.roommanagerVp = roommanagerVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. Attaching is done
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_room_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.roommanager_tab;
      MagicIndicator roommanagerTab = ViewBindings.findChildViewById(rootView, id);
      if (roommanagerTab == null) {
        break missingId;
      }

      id = R.id.roommanager_vp;
      ViewPager2 roommanagerVp = ViewBindings.findChildViewById(rootView, id);
      if (roommanagerVp == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PopRoomManageBinding((LinearLayout) rootView, roommanagerTab, roommanagerVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
