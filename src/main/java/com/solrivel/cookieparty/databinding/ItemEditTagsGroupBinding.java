/*
 * Gives typed access to a tag group header in the tag editor: its title text and the view marking
 * the selected group. inflate builds the item and hands it to bind. bind resolves both children by
 * id, checking tv_title before v_selected, and throws with the name of the first one missing. The
 * root is a LinearLayout, returned by getRoot.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

/**
 * Binding for item_edit_tags_group: a LinearLayout root with the group title and its selection bar.
 */
public final class ItemEditTagsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, since the layout gives this marker no narrower type that the binding
   * needs.
   */
  @NonNull
  public final View vSelected;

  private ItemEditTagsGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull View vSelected) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTagsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTagsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's root, not parent, goes to bind. The item is then
    // attached manually when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_tags_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTagsGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once tv_title exists. A layout missing both views therefore reports tv_title.
      id = R.id.v_selected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEditTagsGroupBinding((LinearLayout) rootView, tvTitle, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
