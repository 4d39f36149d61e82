/*
 * Binds the pop_room_fragment layout: a ConstraintLayout root with a background view, a search
 * icon, a MagicIndicator and a ViewPager2. bind looks up the children in a fixed order and throws
 * NullPointerException naming the first missing id. Like roomfragmentRoot in the clear-charm
 * binding, roomfragmentRoot here is the root itself, cast rather than found by id. The root cast
 * happens partway through the lookups, not at the end.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLView;
import com.solrivel.cookieparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BLView, so the view under iv_bg2 must be that class or a subclass, or the lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final BLView ivBg2;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Always the same object as rootView; bind fills it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout roomfragmentRoot;

  @NonNull
  public final MagicIndicator tabContainer;

  @NonNull
  public final ViewPager2 vpContainer;

  private PopRoomFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull BLView ivBg2,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout roomfragmentRoot,
      @NonNull MagicIndicator tabContainer, @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.ivBg2 = ivBg2;
    this.ivSearch = ivSearch;
    this.roomfragmentRoot = roomfragmentRoot;
    this.tabContainer = tabContainer;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching happens by hand below.
    View root = inflater.inflate(R.layout.pop_room_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg2;
      BLView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // This cast runs after iv_search is found but before tab_container and vp_container are
      // checked. A root that is not a ConstraintLayout therefore throws ClassCastException here,
      // even if a later child is also missing.
      ConstraintLayout roomfragmentRoot = (ConstraintLayout) rootView;

      id = R.id.tab_container;
      MagicIndicator tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // rootView and roomfragmentRoot receive the same object.
      return new PopRoomFragmentBinding((ConstraintLayout) rootView, ivBg2, ivSearch,
          roomfragmentRoot, tabContainer, vpContainer);
    }
    // id still holds the failed lookup, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
