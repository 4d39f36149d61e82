/*
 * Binds the seven child views of the item_home_curation layout to final fields on a
 * ConstraintLayout root. inflate inflates against the optional parent, attaches by hand when
 * asked, and passes the root to bind. bind resolves two image views, a RotateAvatarView, an
 * ImageStackView and three text views in declaration order. It fails with the resource name of the
 * first missing id.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.ImageStackView;
import com.solrivel.cookieparty.ui.customView.RotateAvatarView;

public final class ItemHomeCurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRoomType;

  /**
   * Custom view types: a layout element of another class under rvv_person or sv_cams fails in bind
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RotateAvatarView rvvPerson;

  @NonNull
  public final ImageStackView svCams;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once all seven views were found.
   */
  private ItemHomeCurationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRoomType, @NonNull RotateAvatarView rvvPerson,
      @NonNull ImageStackView svCams, @NonNull TextView tvHot, @NonNull TextView tvId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRoomType = ivRoomType;
    this.rvvPerson = rvvPerson;
    this.svCams = svCams;
    this.tvHot = tvHot;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the row
    // itself and the later addView attaches it exactly once.
    View root = inflater.inflate(R.layout.item_home_curation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow the constructor's argument order, and id is updated before each lookup. For
    // example, if iv_avatar exists but iv_room_type does not, the error names iv_room_type.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.rvv_person;
      RotateAvatarView rvvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvvPerson == null) {
        break missingId;
      }

      id = R.id.sv_cams;
      ImageStackView svCams = ViewBindings.findChildViewById(rootView, id);
      if (svCams == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes item_home_curation's top element is a ConstraintLayout.
      return new ItemHomeCurationBinding((ConstraintLayout) rootView, ivAvatar, ivRoomType,
          rvvPerson, svCams, tvHot, tvId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate always receive a binding
    // whose fields are all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
