/*
 * Binds the item_mic_top_pk_left layout. inflate builds the view tree and passes its root to bind.
 * bind resolves fourteen required children by id in a fixed order and keeps them in public final
 * fields next to the private root. A missing child ends the lookups and raises
 * NullPointerException naming that id, so a returned binding holds every view. This layout shares
 * its ids with item_mic_top_pk_right, which also has tv_talk and exposes its root a second time.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.ui.customView.SvgaWebPView;

public final class ItemMicTopPkLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BLView from com.noober.background. findChildViewById is generic, so the cast happens
   * on assignment, and a view of another type under head_bg throws ClassCastException there rather
   * than returning null.
   */
  @NonNull
  public final BLView headBg;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivAvatarBg;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMicForbid;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final Space micSpace;

  @NonNull
  public final RoundImageView roomHead;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final Space spaceHost;

  @NonNull
  public final SvgaWebPView svgaAvatar;

  @NonNull
  public final SvgaWebPView svgaSound;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvWorth;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private ItemMicTopPkLeftBinding(@NonNull ConstraintLayout rootView, @NonNull BLView headBg,
      @NonNull RoundImageView ivAvatar, @NonNull RoundImageView ivAvatarBg,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMicForbid, @NonNull ImageView ivType,
      @NonNull Space micSpace, @NonNull RoundImageView roomHead, @NonNull TextView roomName,
      @NonNull Space spaceHost, @NonNull SvgaWebPView svgaAvatar, @NonNull SvgaWebPView svgaSound,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvWorth) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivEmoji = ivEmoji;
    this.ivMicForbid = ivMicForbid;
    this.ivType = ivType;
    this.micSpace = micSpace;
    this.roomHead = roomHead;
    this.roomName = roomName;
    this.spaceHost = spaceHost;
    this.svgaAvatar = svgaAvatar;
    this.svgaSound = svgaSound;
    this.tvName = tvName;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicTopPkLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which also means nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicTopPkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the item
    // root and never the parent. Any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_mic_top_pk_left, parent, false);
    // A true flag with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicTopPkLeftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order, so when iv_emoji and tv_name are both absent, the error
      // names iv_emoji.
      id = R.id.head_bg;
      BLView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      RoundImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_mic_forbid;
      ImageView ivMicForbid = ViewBindings.findChildViewById(rootView, id);
      if (ivMicForbid == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.mic_space;
      Space micSpace = ViewBindings.findChildViewById(rootView, id);
      if (micSpace == null) {
        break missingId;
      }

      id = R.id.room_head;
      RoundImageView roomHead = ViewBindings.findChildViewById(rootView, id);
      if (roomHead == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.space_host;
      Space spaceHost = ViewBindings.findChildViewById(rootView, id);
      if (spaceHost == null) {
        break missingId;
      }

      id = R.id.svga_avatar;
      SvgaWebPView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      id = R.id.svga_sound;
      SvgaWebPView svgaSound = ViewBindings.findChildViewById(rootView, id);
      if (svgaSound == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      MaterialTextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a ConstraintLayout; any other
      // type throws ClassCastException.
      return new ItemMicTopPkLeftBinding((ConstraintLayout) rootView, headBg, ivAvatar, ivAvatarBg,
          ivEmoji, ivMicForbid, ivType, micSpace, roomHead, roomName, spaceHost, svgaAvatar,
          svgaSound, tvName, tvWorth);
    }
    // id still holds the lookup that failed, so the message names that view, for example a
    // resource name ending in id/room_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
