/*
 * Binds the svga_vap_view layout, whose FrameLayout root holds two animation views: an
 * SVGAImageView and an AnimView. Either inflate overload ends in bind, which looks both views up
 * by id and hands them to the private constructor. A binding that is returned therefore holds
 * non-null references to both.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.solrivel.cookieparty.R;

public final class SvgaVapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgavapSvga;

  @NonNull
  public final AnimView svgavapVap;

  private SvgaVapViewBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgavapSvga,
      @NonNull AnimView svgavapVap) {
    this.rootView = rootView;
    this.svgavapSvga = svgavapSvga;
    this.svgavapVap = svgavapVap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaVapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvgaVapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching afterwards keeps bind working on the
    // layout root rather than on parent, and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.svga_vap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvgaVapViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // svgavap_svga is checked first, so when both views are missing the exception names
    // svgavap_svga.
    missingId: {
      id = R.id.svgavap_svga;
      SVGAImageView svgavapSvga = ViewBindings.findChildViewById(rootView, id);
      if (svgavapSvga == null) {
        break missingId;
      }

      id = R.id.svgavap_vap;
      AnimView svgavapVap = ViewBindings.findChildViewById(rootView, id);
      if (svgavapVap == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails on this cast with a ClassCastException rather than
      // with the missing-view exception.
      return new SvgaVapViewBinding((FrameLayout) rootView, svgavapSvga, svgavapVap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
