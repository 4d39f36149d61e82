/*
 * Binds the svga_webp_view layout, whose FrameLayout root holds an SVGAImageView beside an
 * AppCompatImageView. Both inflate overloads route into bind, the one method that reaches the
 * private constructor. bind resolves the two children by id and throws if either is absent, so
 * every binding it returns carries both references.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.solrivel.cookieparty.R;

public final class SvgaWebpViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgawebpSvga;

  @NonNull
  public final AppCompatImageView svgawebpWebp;

  private SvgaWebpViewBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgawebpSvga,
      @NonNull AppCompatImageView svgawebpWebp) {
    this.rootView = rootView;
    this.svgawebpSvga = svgawebpSvga;
    this.svgawebpWebp = svgawebpWebp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaWebpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvgaWebpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind. Any
    // attachment is done by hand on the next lines.
    View root = inflater.inflate(R.layout.svga_webp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvgaWebpViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of checks decides the reported id. If only svgawebp_webp is absent, svgawebp_svga
    // passes first and the message names svgawebp_webp.
    missingId: {
      id = R.id.svgawebp_svga;
      SVGAImageView svgawebpSvga = ViewBindings.findChildViewById(rootView, id);
      if (svgawebpSvga == null) {
        break missingId;
      }

      id = R.id.svgawebp_webp;
      AppCompatImageView svgawebpWebp = ViewBindings.findChildViewById(rootView, id);
      if (svgawebpWebp == null) {
        break missingId;
      }

      return new SvgaWebpViewBinding((FrameLayout) rootView, svgawebpSvga, svgawebpWebp);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
