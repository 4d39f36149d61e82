/*
 * Exposes seven child views of the pk_invitelist_doalog layout as typed fields next to the
 * FrameLayout root; they include a BLEditText, a SmartRefreshLayout and a RecyclerView. Inflation
 * goes through inflate, which always ends in bind. bind looks up each id in a fixed order and
 * either builds the binding from all of them or throws, naming the first id it could not find. The
 * binding stores references only and wires no listeners, adapters or refresh callbacks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;

public final class PkInvitelistDoalogBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot; bind casts the incoming root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout bottomLl;

  @NonNull
  public final TextView emptyTextTv;

  /**
   * The binding sets no adapter here, so the list stays empty until a caller attaches one.
   */
  @NonNull
  public final RecyclerView recommendListRv;

  @NonNull
  public final ImageView searchCloseIv;

  /**
   * Typed as BLEditText, so the layout must declare that class at search_text_et.
   */
  @NonNull
  public final BLEditText searchTextEt;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View viewBg;

  private PkInvitelistDoalogBinding(@NonNull FrameLayout rootView,
      @NonNull BLLinearLayout bottomLl, @NonNull TextView emptyTextTv,
      @NonNull RecyclerView recommendListRv, @NonNull ImageView searchCloseIv,
      @NonNull BLEditText searchTextEt, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.emptyTextTv = emptyTextTv;
    this.recommendListRv = recommendListRv;
    this.searchCloseIv = searchCloseIv;
    this.searchTextEt = searchTextEt;
    this.smartRefresh = smartRefresh;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkInvitelistDoalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkInvitelistDoalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects; the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.pk_invitelist_doalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bottom_ll, empty_text_tv, recommend_list_rv, search_close_iv, search_text_et,
   * smart_refresh, view_bg. If smart_refresh and view_bg are both missing, the first five succeed
   * and the exception names smart_refresh.
   */
  @NonNull
  public static PkInvitelistDoalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      BLLinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.empty_text_tv;
      TextView emptyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTv == null) {
        break missingId;
      }

      id = R.id.recommend_list_rv;
      RecyclerView recommendListRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendListRv == null) {
        break missingId;
      }

      id = R.id.search_close_iv;
      ImageView searchCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseIv == null) {
        break missingId;
      }

      id = R.id.search_text_et;
      BLEditText searchTextEt = ViewBindings.findChildViewById(rootView, id);
      if (searchTextEt == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every constructor argument is non-null.
      return new PkInvitelistDoalogBinding((FrameLayout) rootView, bottomLl, emptyTextTv,
          recommendListRv, searchCloseIv, searchTextEt, smartRefresh, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
