/*
 * Binds the views of the pop_edit_tags layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind looks up eight child ids in
 * turn. The first id that cannot be found ends the lookups with a NullPointerException that names
 * it. Otherwise the private constructor stores each view once in a final field.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class PopEditTagsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. It is typed as LinearLayoutCompat
   * because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvTagsGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final TextView toolbarMenu;

  @NonNull
  public final MaterialTextView tvTitle;

  private PopEditTagsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout commonToolbar, @NonNull ImageView ivNav, @NonNull RecyclerView rvTags,
      @NonNull RecyclerView rvTagsGroup, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarLogo, @NonNull TextView toolbarMenu,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.rvTags = rvTags;
    this.rvTagsGroup = rvTagsGroup;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false, so inflate returns the layout's own root
    // rather than the parent, and parent only supplies layout params. Attaching is done separately
    // below, which keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.pop_edit_tags, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditTagsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // id that was not found.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById searches below the root. If an id occurs more than once, the view met
      // first is used. A view found under this id but of another class fails with
      // ClassCastException at this assignment, not through the missing-id path.
      FrameLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.rv_tags_group;
      RecyclerView rvTagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvTagsGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      FrameLayout toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      TextView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayoutCompat. Any other root class throws
      // ClassCastException here, even when every child was found.
      return new PopEditTagsBinding((LinearLayoutCompat) rootView, commonToolbar, ivNav, rvTags,
          rvTagsGroup, toolbar, toolbarLogo, toolbarMenu, tvTitle);
    }
    // Lookups run in alphabetical order of id name, so the message names the first missing id in
    // that order. For example, if rv_tags and tv_title are both absent, the message reports the
    // resource name ending in id/rv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
