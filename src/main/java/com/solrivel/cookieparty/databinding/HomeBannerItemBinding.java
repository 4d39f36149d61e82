/*
 * Binds one banner item layout and exposes its image, video player and spacer views. inflate
 * creates the view tree and passes it to bind. bind resolves all three children by id, and if any
 * is absent it throws naming the first missing id. The root is an RCConstraintLayout, which
 * getRoot returns with that type.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.common.tool.RCConstraintLayout;
import com.solrivel.cookieparty.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final RCConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImg;

  @NonNull
  public final VideoView bannerVideo;

  @NonNull
  public final View videoSpace;

  private HomeBannerItemBinding(@NonNull RCConstraintLayout rootView,
      @NonNull AppCompatImageView bannerImg, @NonNull VideoView bannerVideo,
      @NonNull View videoSpace) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerVideo = bannerVideo;
    this.videoSpace = videoSpace;
  }

  @Override
  @NonNull
  public RCConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which lets bind receive it
    // directly. addView handles attaching, and it throws a NullPointerException if attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so after a break it names the view that was not found. For
    // example, with banner_video absent, banner_img is found first and the error names
    // banner_video.
    missingId: {
      id = R.id.banner_img;
      AppCompatImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_video;
      VideoView bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.video_space;
      View videoSpace = ViewBindings.findChildViewById(rootView, id);
      if (videoSpace == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is an RCConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new HomeBannerItemBinding((RCConstraintLayout) rootView, bannerImg, bannerVideo,
          videoSpace);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
