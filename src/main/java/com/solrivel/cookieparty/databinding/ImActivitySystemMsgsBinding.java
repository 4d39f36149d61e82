/*
 * Wraps the im_activity_system_msgs layout, whose LinearLayoutCompat root holds a toolbar area
 * (commonToolbar, toolbar, toolbarLogo, ivNav, tvMenu) and a SmartRefreshLayout with an
 * EaseRecyclerView list. inflate hands the inflated root to bind, which looks up seven children by
 * id in a fixed order and passes them to the private constructor. The first missing id stops the
 * lookups and raises a NullPointerException naming it; otherwise the binding keeps the views
 * unchanged for its lifetime.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.easeui.widget.EaseRecyclerView;

public final class ImActivitySystemMsgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final MaterialTextView tvMenu;

  private ImActivitySystemMsgsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout commonToolbar, @NonNull ImageView ivNav,
      @NonNull EaseRecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarLogo,
      @NonNull MaterialTextView tvMenu) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.ivNav = ivNav;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivitySystemMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivitySystemMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to the parent happens below, so bind
    // always works on the inflated root.
    View root = inflater.inflate(R.layout.im_activity_system_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivitySystemMsgsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the throw after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      FrameLayout commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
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

      id = R.id.tv_menu;
      MaterialTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException here.
      return new ImActivitySystemMsgsBinding((LinearLayoutCompat) rootView, commonToolbar, ivNav,
          rvList, srlRefresh, toolbar, toolbarLogo, tvMenu);
    }
    // For example, with srl_refresh missing, the three earlier lookups succeed, id equals
    // R.id.srl_refresh, and the message names that id. toolbar, toolbar_logo and tv_menu are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
