/*
 * Binds the item_mic_top_pk_right layout. inflate builds the view tree and passes its root to
 * bind. bind resolves fifteen required children by id in a fixed order and builds the binding from
 * them plus the root. Sixteen public fields result, because the root appears both as rlRoot and
 * through getRoot. If any lookup finds nothing, bind stops at that id and throws
 * NullPointerException with its resource name. A returned binding therefore always has every field
 * filled.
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

public final class ItemMicTopPkRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The same object as rootView. bind takes it from the root rather than looking it up by id, so
   * callers can reach the root through a public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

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

  /**
   * tvTalk is the one looked-up child that the left-side layout does not have; it is typed as a
   * plain TextView, not MaterialTextView.
   */
  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final MaterialTextView tvWorth;

  /**
   * Private; only bind calls it, once all fifteen lookups have returned views.
   */
  private ItemMicTopPkRightBinding(@NonNull ConstraintLayout rootView, @NonNull BLView headBg,
      @NonNull RoundImageView ivAvatar, @NonNull RoundImageView ivAvatarBg,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivMicForbid, @NonNull ImageView ivType,
      @NonNull Space micSpace, @NonNull ConstraintLayout rlRoot, @NonNull RoundImageView roomHead,
      @NonNull TextView roomName, @NonNull Space spaceHost, @NonNull SvgaWebPView svgaAvatar,
      @NonNull SvgaWebPView svgaSound, @NonNull MaterialTextView tvName, @NonNull TextView tvTalk,
      @NonNull MaterialTextView tvWorth) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivEmoji = ivEmoji;
    this.ivMicForbid = ivMicForbid;
    this.ivType = ivType;
    this.micSpace = micSpace;
    this.rlRoot = rlRoot;
    this.roomHead = roomHead;
    this.roomName = roomName;
    this.spaceHost = spaceHost;
    this.svgaAvatar = svgaAvatar;
    this.svgaSound = svgaSound;
    this.tvName = tvName;
    this.tvTalk = tvTalk;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicTopPkRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicTopPkRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the item root, which is what bind must receive.
    // A non-null parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_mic_top_pk_right, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicTopPkRightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order, so with both head_bg and tv_talk missing, the exception names
      // head_bg.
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

      // rlRoot needs no null check because it is the root itself. A root of another type throws
      // ClassCastException here, so room_head and the later ids are never checked.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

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

      // Looked up between tv_name and tv_worth, so its absence is reported only if tv_name was
      // found.
      id = R.id.tv_talk;
      TextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      MaterialTextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as rlRoot.
      return new ItemMicTopPkRightBinding((ConstraintLayout) rootView, headBg, ivAvatar, ivAvatarBg,
          ivEmoji, ivMicForbid, ivType, micSpace, rlRoot, roomHead, roomName, spaceHost, svgaAvatar,
          svgaSound, tvName, tvTalk, tvWorth);
    }
    // Only reached by a break. id holds the failed lookup, and getResourceName turns it into a
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
