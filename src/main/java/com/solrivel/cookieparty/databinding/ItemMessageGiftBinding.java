/*
 * Binds the item_message_gift layout: a LinearLayoutCompat root holding a RoundImageView, three
 * ImageViews, two nested LinearLayoutCompat groups and three TextViews. inflate builds the tree
 * and hands the root to bind, which checks nine IDs in turn and throws on the first missing one.
 * The private constructor only stores references, so bind is the single place where the tree is
 * validated.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class ItemMessageGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView ivFromAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivWorth;

  /**
   * This and llSender are LinearLayoutCompat children found by ID inside the root. They are
   * distinct from the root view, which is also a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llReceiver;

  @NonNull
  public final LinearLayoutCompat llSender;

  @NonNull
  public final TextView sendGiftTv;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvGiftDes;

  private ItemMessageGiftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView ivFromAvatar, @NonNull ImageView ivGift, @NonNull ImageView ivLevel,
      @NonNull ImageView ivWorth, @NonNull LinearLayoutCompat llReceiver,
      @NonNull LinearLayoutCompat llSender, @NonNull TextView sendGiftTv,
      @NonNull TextView tvFromName, @NonNull TextView tvGiftDes) {
    this.rootView = rootView;
    this.ivFromAvatar = ivFromAvatar;
    this.ivGift = ivGift;
    this.ivLevel = ivLevel;
    this.ivWorth = ivWorth;
    this.llReceiver = llReceiver;
    this.llSender = llSender;
    this.sendGiftTv = sendGiftTv;
    this.tvFromName = tvFromName;
    this.tvGiftDes = tvGiftDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, and the optional addView afterwards
    // attaches it. The same root is then passed to bind in both cases.
    View root = inflater.inflate(R.layout.item_message_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGiftBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence inside this labeled block. A null result breaks out with id set
    // to that lookup's ID, which skips the remaining lookups and the constructor. For example,
    // missing ll_sender with everything before it present reports ll_sender.
    missingId: {
      id = R.id.iv_from_avatar;
      // The lookup searches the views beneath rootView and returns null when none has this ID.
      // That null is what triggers the break.
      RoundImageView ivFromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFromAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_worth;
      ImageView ivWorth = ViewBindings.findChildViewById(rootView, id);
      if (ivWorth == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayoutCompat llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.ll_sender;
      LinearLayoutCompat llSender = ViewBindings.findChildViewById(rootView, id);
      if (llSender == null) {
        break missingId;
      }

      id = R.id.send_gift_tv;
      TextView sendGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTv == null) {
        break missingId;
      }

      id = R.id.tv_from_name;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tv_gift_des;
      TextView tvGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes == null) {
        break missingId;
      }

      // The constructor runs only after all nine views are non-null. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemMessageGiftBinding((LinearLayoutCompat) rootView, ivFromAvatar, ivGift, ivLevel,
          ivWorth, llReceiver, llSender, sendGiftTv, tvFromName, tvGiftDes);
    }
    // The numeric ID is turned into its resource name for the message. If the ID has no name,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
