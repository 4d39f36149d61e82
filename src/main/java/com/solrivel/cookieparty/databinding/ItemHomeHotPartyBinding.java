/*
 * Binds the item_home_hot_party layout: a room image, a type icon, an online container, heat and
 * title text, and a VuMeterView. It exposes them as final public fields. Inflating through either
 * inflate method funnels into bind, which resolves each of the six children by id before the
 * constructor runs. So a returned instance always has every field set, and a layout missing any of
 * those ids throws instead of returning. getRoot hands back the ConstraintLayout that owns all six
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public final class ItemHomeHotPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomImg;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final LinearLayoutCompat llOnline;

  @NonNull
  public final TextView tvRoomHeat;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final VuMeterView vumeter;

  private ItemHomeHotPartyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomImg,
      @NonNull ImageView ivRoomType, @NonNull LinearLayoutCompat llOnline,
      @NonNull TextView tvRoomHeat, @NonNull TextView tvRoomTitle, @NonNull VuMeterView vumeter) {
    this.rootView = rootView;
    this.ivRoomImg = ivRoomImg;
    this.ivRoomType = ivRoomType;
    this.llOnline = llOnline;
    this.tvRoomHeat = tvRoomHeat;
    this.tvRoomTitle = tvRoomTitle;
    this.vumeter = vumeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is called with attach false on purpose. The parent, when given, only shapes layout
    // params, and the conditional addView below performs the attach. Passing true with a null
    // parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_home_hot_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotPartyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each check assigns id before its lookup, so breaking out leaves the failing id in place for
    // the message. If the first five views resolve but vumeter does not, id ends as R.id.vumeter.
    missingId: {
      id = R.id.iv_room_img;
      ImageView ivRoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayoutCompat llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_heat;
      TextView tvRoomHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHeat == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.vumeter;
      VuMeterView vumeter = ViewBindings.findChildViewById(rootView, id);
      if (vumeter == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The ConstraintLayout cast fails with
      // ClassCastException if the layout's root has another type.
      return new ItemHomeHotPartyBinding((ConstraintLayout) rootView, ivRoomImg, ivRoomType,
          llOnline, tvRoomHeat, tvRoomTitle, vumeter);
    }
    // Converts the id to a name such as com.solrivel.cookieparty:id/vumeter so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
