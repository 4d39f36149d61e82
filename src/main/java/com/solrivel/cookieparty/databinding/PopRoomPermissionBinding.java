/*
 * Binds the pop_room_permission layout: a LinearLayoutCompat root with a MagicIndicator tab strip
 * and a ViewPager2. Inflation goes through bind, which finds both views or throws a
 * NullPointerException naming the missing id, so the public fields are non-null once a binding
 * exists. Callers reach the whole tree through getRoot.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopRoomPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator tabRoomPermission;

  @NonNull
  public final ViewPager2 vpRoomPermission;

  private PopRoomPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator tabRoomPermission, @NonNull ViewPager2 vpRoomPermission) {
    this.rootView = rootView;
    this.tabRoomPermission = tabRoomPermission;
    this.vpRoomPermission = vpRoomPermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and the
    // explicit addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_room_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_room_permission;
      MagicIndicator tabRoomPermission = ViewBindings.findChildViewById(rootView, id);
      if (tabRoomPermission == null) {
        break missingId;
      }

      id = R.id.vp_room_permission;
      ViewPager2 vpRoomPermission = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomPermission == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new PopRoomPermissionBinding((LinearLayoutCompat) rootView, tabRoomPermission,
          vpRoomPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
