/*
 * Binds the world_channel_ensure_bt layout and keeps references to seven of its children under a
 * FrameLayout root. They are two AppCompatTextViews, two BLTextViews, a RecyclerView, a
 * BLLinearLayout and a plain background view. inflate produces the root and hands it to bind,
 * which must find all seven ids before the private constructor runs. A single absent id stops
 * construction with an exception naming it.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;

public final class WorldChannelEnsureBtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout clRankHelp;

  @NonNull
  public final RecyclerView diamondAddRv;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BLTextView tvEnsure;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  private WorldChannelEnsureBtBinding(@NonNull FrameLayout rootView,
      @NonNull BLLinearLayout clRankHelp, @NonNull RecyclerView diamondAddRv,
      @NonNull BLTextView tvCancel, @NonNull AppCompatTextView tvContent,
      @NonNull BLTextView tvEnsure, @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clRankHelp = clRankHelp;
    this.diamondAddRv = diamondAddRv;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldChannelEnsureBtBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldChannelEnsureBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater from attaching makes it return this layout's root, which bind needs.
    // When attachToParent is true, the root is then added to parent by hand.
    View root = inflater.inflate(R.layout.world_channel_ensure_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldChannelEnsureBtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // cl_rank_help is looked up first and view_bg last. Only the first missing id is reported,
    // even if later ones are absent too.
    missingId: {
      id = R.id.cl_rank_help;
      BLLinearLayout clRankHelp = ViewBindings.findChildViewById(rootView, id);
      if (clRankHelp == null) {
        break missingId;
      }

      id = R.id.diamond_add_rv;
      RecyclerView diamondAddRv = ViewBindings.findChildViewById(rootView, id);
      if (diamondAddRv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      BLTextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of the wrong type whose children
      // are all present fails here with a ClassCastException.
      return new WorldChannelEnsureBtBinding((FrameLayout) rootView, clRankHelp, diamondAddRv,
          tvCancel, tvContent, tvEnsure, tvTitle, viewBg);
    }
    // getResourceName maps the int id to its package-qualified name, giving a readable message
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
