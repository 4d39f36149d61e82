/*
 * Declares the typed view references and view model slot for the fragment_ranking layout, plus
 * static factories that inflate that layout or bind an existing view of it. Each factory without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin. The twin
 * calls ViewDataBinding's inflateInternal or bind with R.layout.fragment_ranking. A concrete
 * subclass fills the three final view fields through the protected constructor and implements
 * setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RankSelfUserViewWhite;
import com.solrivel.cookieparty.viewmodel.RankingViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final RankSelfUserViewWhite rankSelfUserView;

  @NonNull
  public final MagicIndicator tabRankingChild;

  @NonNull
  public final ViewPager2 vpRankingChild;

  /**
   * Read by getViewModel. It is assigned only by a subclass's setViewModel.
   */
  @Bindable
  protected RankingViewModel mViewModel;

  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RankSelfUserViewWhite rankSelfUserView, MagicIndicator tabRankingChild,
      ViewPager2 vpRankingChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankSelfUserView = rankSelfUserView;
    this.tabRankingChild = tabRankingChild;
    this.vpRankingChild = vpRankingChild;
  }

  public abstract void setViewModel(@Nullable RankingViewModel viewModel);

  @Nullable
  public RankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and returns the
    // layout unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_ranking layout, because the binder is looked up by
    // that layout id and then cast to this type.
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
