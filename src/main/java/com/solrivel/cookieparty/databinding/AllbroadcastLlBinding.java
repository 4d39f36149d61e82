/*
 * Holds typed references to the views of the allbroadcast_ll layout: an SVGAImageView, a
 * background image, an EdgeTransparentView, a HorizontalScrollView with its inner LinearLayout,
 * and a gift image. inflate creates the layout and hands it to bind, which checks six child ids in
 * a fixed order and throws on the first missing one. The root itself is kept twice, as rootView
 * and as allbroadcastRl.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.EdgeTransparentView;

public final class AllbroadcastLlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView allbroadcastBc;

  @NonNull
  public final AppCompatImageView allbroadcastBcImg;

  @NonNull
  public final EdgeTransparentView allbroadcastEdgeview;

  /**
   * Same object as rootView; bind assigns it straight from the root, so it is set whenever bind
   * succeeds.
   */
  @NonNull
  public final RelativeLayout allbroadcastRl;

  @NonNull
  public final HorizontalScrollView allbroadcastScview;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final LinearLayout scrollviewLl;

  /**
   * Reachable only from bind, which passes the root and the six children it has already found.
   */
  private AllbroadcastLlBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView allbroadcastBc, @NonNull AppCompatImageView allbroadcastBcImg,
      @NonNull EdgeTransparentView allbroadcastEdgeview, @NonNull RelativeLayout allbroadcastRl,
      @NonNull HorizontalScrollView allbroadcastScview, @NonNull AppCompatImageView giftIv,
      @NonNull LinearLayout scrollviewLl) {
    this.rootView = rootView;
    this.allbroadcastBc = allbroadcastBc;
    this.allbroadcastBcImg = allbroadcastBcImg;
    this.allbroadcastEdgeview = allbroadcastEdgeview;
    this.allbroadcastRl = allbroadcastRl;
    this.allbroadcastScview = allbroadcastScview;
    this.giftIv = giftIv;
    this.scrollviewLl = scrollviewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllbroadcastLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllbroadcastLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false keeps the parent's layout params on
    // the root. addView then attaches it only when asked, and in that case the parent must not be
    // null.
    View root = inflater.inflate(R.layout.allbroadcast_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllbroadcastLlBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // the block, id still names that view. For example, if allbroadcast_edgeview is absent, the
    // two earlier lookups have passed and the message names allbroadcast_edgeview.
    missingId: {
      id = R.id.allbroadcast_bc;
      SVGAImageView allbroadcastBc = ViewBindings.findChildViewById(rootView, id);
      if (allbroadcastBc == null) {
        break missingId;
      }

      id = R.id.allbroadcast_bc_img;
      AppCompatImageView allbroadcastBcImg = ViewBindings.findChildViewById(rootView, id);
      if (allbroadcastBcImg == null) {
        break missingId;
      }

      id = R.id.allbroadcast_edgeview;
      EdgeTransparentView allbroadcastEdgeview = ViewBindings.findChildViewById(rootView, id);
      if (allbroadcastEdgeview == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it adds no failure case; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout allbroadcastRl = (RelativeLayout) rootView;

      id = R.id.allbroadcast_scview;
      HorizontalScrollView allbroadcastScview = ViewBindings.findChildViewById(rootView, id);
      if (allbroadcastScview == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.scrollview_ll;
      LinearLayout scrollviewLl = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLl == null) {
        break missingId;
      }

      return new AllbroadcastLlBinding((RelativeLayout) rootView, allbroadcastBc, allbroadcastBcImg,
          allbroadcastEdgeview, allbroadcastRl, allbroadcastScview, giftIv, scrollviewLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
