/*
 * Gives typed access to the close icon, tab indicator and pager of the fragment_room_vip layout,
 * with no data binding. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id and throws if any is absent, so a returned binding always holds all three
 * views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRoomVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MagicIndicator tabRoomVip;

  @NonNull
  public final ViewPager2 vpRoomVip;

  private FragmentRoomVipBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView closeIv,
      @NonNull MagicIndicator tabRoomVip, @NonNull ViewPager2 vpRoomVip) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.tabRoomVip = tabRoomVip;
    this.vpRoomVip = vpRoomVip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own LinearLayoutCompat,
    // which bind casts. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_room_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomVipBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the
    // first missing view. Lookups run close icon, then tabs, then pager.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.tab_room_vip;
      MagicIndicator tabRoomVip = ViewBindings.findChildViewById(rootView, id);
      if (tabRoomVip == null) {
        break missingId;
      }

      id = R.id.vp_room_vip;
      ViewPager2 vpRoomVip = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomVip == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws.
      return new FragmentRoomVipBinding((LinearLayoutCompat) rootView, closeIv, tabRoomVip,
          vpRoomVip);
    }
    // Turns the id into its resource name for the message; a missing pager, for example, reports
    // the name of vp_room_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
