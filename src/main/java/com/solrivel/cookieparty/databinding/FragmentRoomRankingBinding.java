/*
 * Holds typed references to the views of fragment_room_ranking: a MagicIndicator tab strip, a
 * ViewPager2 and the two self-rank views, under a LinearLayoutCompat root. inflate creates the
 * tree and passes it to bind, which looks up the four children in a fixed order and builds the
 * binding only when all are present. Nothing here connects the tabs to the pager; the fields only
 * expose the views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RankSelfRoomView;
import com.solrivel.cookieparty.ui.customView.RankSelfUserView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRoomRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RankSelfRoomView rankSelfRoomView;

  @NonNull
  public final RankSelfUserView rankSelfUserView;

  @NonNull
  public final MagicIndicator tabRoomRanking;

  @NonNull
  public final ViewPager2 vpRoomRanking;

  private FragmentRoomRankingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RankSelfRoomView rankSelfRoomView, @NonNull RankSelfUserView rankSelfUserView,
      @NonNull MagicIndicator tabRoomRanking, @NonNull ViewPager2 vpRoomRanking) {
    this.rootView = rootView;
    this.rankSelfRoomView = rankSelfRoomView;
    this.rankSelfUserView = rankSelfUserView;
    this.tabRoomRanking = tabRoomRanking;
    this.vpRoomRanking = vpRoomRanking;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so a true value with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_room_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a child is absent the break leaves id naming that
    // child. For example, if rank_self_room_view is found but rank_self_user_view is not, the
    // message names rank_self_user_view and the last two are never searched.
    missingId: {
      id = R.id.rank_self_room_view;
      RankSelfRoomView rankSelfRoomView = ViewBindings.findChildViewById(rootView, id);
      if (rankSelfRoomView == null) {
        break missingId;
      }

      id = R.id.rank_self_user_view;
      RankSelfUserView rankSelfUserView = ViewBindings.findChildViewById(rootView, id);
      if (rankSelfUserView == null) {
        break missingId;
      }

      id = R.id.tab_room_ranking;
      MagicIndicator tabRoomRanking = ViewBindings.findChildViewById(rootView, id);
      if (tabRoomRanking == null) {
        break missingId;
      }

      id = R.id.vp_room_ranking;
      ViewPager2 vpRoomRanking = ViewBindings.findChildViewById(rootView, id);
      if (vpRoomRanking == null) {
        break missingId;
      }

      // The root cast assumes the inflated root is a LinearLayoutCompat; any other class fails
      // here with ClassCastException.
      return new FragmentRoomRankingBinding((LinearLayoutCompat) rootView, rankSelfRoomView,
          rankSelfUserView, tabRoomRanking, vpRoomRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
