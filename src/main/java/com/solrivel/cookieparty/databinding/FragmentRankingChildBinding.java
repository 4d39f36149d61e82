/*
 * Declares the fifteen typed view fields and the RankingChildViewModel slot for the
 * fragment_ranking_child layout, plus static factories that inflate that layout or bind an
 * existing view of it. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_ranking_child. A subclass builds the instance, passes every view
 * through the protected constructor and implements setViewModel. The fields are final, so the
 * views are fixed once the constructor has run.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.viewmodel.RankingChildViewModel;

public abstract class FragmentRankingChildBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivRankingChildBg;

  @NonNull
  public final ImageView ivRankingLevelOne;

  @NonNull
  public final ImageView ivRankingLevelThree;

  @NonNull
  public final ImageView ivRankingLevelTwo;

  /**
   * The three ranking image fields are typed as RoundImageView, unlike the plain ImageView level
   * fields, so the subclass must cast those slots to that class.
   */
  @NonNull
  public final RoundImageView ivRankingOne;

  @NonNull
  public final RoundImageView ivRankingThree;

  @NonNull
  public final RoundImageView ivRankingTwo;

  @NonNull
  public final NestedScrollView rankingBg;

  @NonNull
  public final RecyclerView rvRankingChild;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRankingOne;

  @NonNull
  public final TextView tvRankingThree;

  /**
   * Typed as MaterialTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final MaterialTextView tvRankingTitle;

  @NonNull
  public final TextView tvRankingTwo;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected RankingChildViewModel mViewModel;

  /**
   * Parameters are in alphabetical field-name order, and many neighbours share a type: four
   * ImageViews, three RoundImageViews and several TextViews. A caller that passes views in the
   * wrong order still compiles but wires the wrong view to a field.
   */
  protected FragmentRankingChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivRankingChildBg, ImageView ivRankingLevelOne,
      ImageView ivRankingLevelThree, ImageView ivRankingLevelTwo, RoundImageView ivRankingOne,
      RoundImageView ivRankingThree, RoundImageView ivRankingTwo, NestedScrollView rankingBg,
      RecyclerView rvRankingChild, Toolbar toolbar, TextView tvRankingOne, TextView tvRankingThree,
      MaterialTextView tvRankingTitle, TextView tvRankingTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivRankingChildBg = ivRankingChildBg;
    this.ivRankingLevelOne = ivRankingLevelOne;
    this.ivRankingLevelThree = ivRankingLevelThree;
    this.ivRankingLevelTwo = ivRankingLevelTwo;
    this.ivRankingOne = ivRankingOne;
    this.ivRankingThree = ivRankingThree;
    this.ivRankingTwo = ivRankingTwo;
    this.rankingBg = rankingBg;
    this.rvRankingChild = rvRankingChild;
    this.toolbar = toolbar;
    this.tvRankingOne = tvRankingOne;
    this.tvRankingThree = tvRankingThree;
    this.tvRankingTitle = tvRankingTitle;
    this.tvRankingTwo = tvRankingTwo;
  }

  public abstract void setViewModel(@Nullable RankingChildViewModel viewModel);

  @Nullable
  public RankingChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated layout is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding registered for it, cast to this type.
    return ViewDataBinding.<FragmentRankingChildBinding>inflateInternal(inflater, R.layout.fragment_ranking_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentRankingChildBinding>inflateInternal(inflater, R.layout.fragment_ranking_child, null, false, component);
  }

  @NonNull
  public static FragmentRankingChildBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_ranking_child layout, because the binder is looked
    // up by that layout id and cast to this type.
    return (FragmentRankingChildBinding)bind(component, view, R.layout.fragment_ranking_child);
  }
}
