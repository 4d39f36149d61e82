/*
 * Binds the nine child views of the item_gift_floating layout, including a nested ConstraintLayout
 * and a constraint Barrier, to final fields. inflate creates the tree and calls bind. bind checks
 * the ids in the order br, cl_gift, iv_gift, iv_user_avatar, tv_gift_amount, tv_gift_name,
 * tv_give, tv_receiver, tv_sender, and reports the first one missing. The fields are set once in
 * the private constructor and stay tied to the row returned by getRoot.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.ui.customView.StrokeTextView;

public final class ItemGiftFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View in the hierarchy with its own id, so bind requires it to be present and
   * exposes it like the visible children.
   */
  @NonNull
  public final Barrier br;

  /**
   * A ConstraintLayout separate from rootView, so callers reach it through this field and not
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final StrokeTextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSender;

  private ItemGiftFloatingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier br,
      @NonNull ConstraintLayout clGift, @NonNull ImageView ivGift,
      @NonNull CircleImageView ivUserAvatar, @NonNull StrokeTextView tvGiftAmount,
      @NonNull TextView tvGiftName, @NonNull TextView tvGive, @NonNull TextView tvReceiver,
      @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.br = br;
    this.clGift = clGift;
    this.ivGift = ivGift;
    this.ivUserAvatar = ivUserAvatar;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
    this.tvGive = tvGive;
    this.tvReceiver = tvReceiver;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; the row is then inflated without
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.item_gift_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftFloatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup starts from rootView rather than from clGift, so a view nested inside cl_gift
    // is still found as long as it sits somewhere below the root.
    missingId: {
      id = R.id.br;
      Barrier br = ViewBindings.findChildViewById(rootView, id);
      if (br == null) {
        break missingId;
      }

      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      StrokeTextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast requires a ConstraintLayout as
      // the layout's top element.
      return new ItemGiftFloatingBinding((ConstraintLayout) rootView, br, clGift, ivGift,
          ivUserAvatar, tvGiftAmount, tvGiftName, tvGive, tvReceiver, tvSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first absent id in check order. For example, if only tv_give and tv_sender are
    // missing, tv_give is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
