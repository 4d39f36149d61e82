/*
 * Declares the rvLuckyRanking field and the RankingLuckyViewModel slot for the
 * fragment_ranking_lucky layout, plus static factories that inflate the layout or bind an existing
 * root view. The non-deprecated factories supply DataBindingUtil's default component and forward
 * to the overloads that call ViewDataBinding with R.layout.fragment_ranking_lucky. A subclass
 * fills rvLuckyRanking through the protected constructor and implements setViewModel.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.RankingLuckyViewModel;

public abstract class FragmentRankingLuckyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLuckyRanking;

  /**
   * Read by getViewModel. The implementation in FragmentRankingLuckyBindingImpl writes it in
   * setViewModel and also schedules a rebind there.
   */
  @Bindable
  protected RankingLuckyViewModel mViewModel;

  protected FragmentRankingLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLuckyRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLuckyRanking = rvLuckyRanking;
  }

  public abstract void setViewModel(@Nullable RankingLuckyViewModel viewModel);

  @Nullable
  public RankingLuckyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankingLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated layout is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingLuckyBinding>inflateInternal(inflater, R.layout.fragment_ranking_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentRankingLuckyBinding>inflateInternal(inflater, R.layout.fragment_ranking_lucky, null, false, component);
  }

  @NonNull
  public static FragmentRankingLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_ranking_lucky layout, because the binder is looked
    // up by that layout id and cast to this type.
    return (FragmentRankingLuckyBinding)bind(component, view, R.layout.fragment_ranking_lucky);
  }
}
