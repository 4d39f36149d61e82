/*
 * Abstract data-binding holder for fragment_home_info. It exposes 33 views of that layout as
 * public final fields, ranging from plain TextViews and ImageViews to a Banner, a CountdownView, a
 * RoundImageView, several background-library views and three RecyclerViews, and it keeps a
 * @Bindable HomeViewModel. The generated subclass fills every field through the protected
 * constructor and implements setViewModel. Each static inflate and bind factory passes the
 * fragment_home_info layout id to ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default. As a result, every creation path ends in the same two library calls.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.countdownview.CountdownView;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.viewmodel.HomeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomeInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, never points at a
   * different view afterwards.
   */
  @NonNull
  public final ConstraintLayout bannerHotParty;

  @NonNull
  public final BLLinearLayout countdownLl;

  @NonNull
  public final RoundImageView headHeadline;

  /**
   * headlineCountdown uses the project's own CountdownView type, so its methods come from the
   * com.solrivel.cookieparty.countdownview package and not from a library widget.
   */
  @NonNull
  public final CountdownView headlineCountdown;

  @NonNull
  public final Banner homeBaner;

  @NonNull
  public final BLView homeHeadlineBg;

  @NonNull
  public final ConstraintLayout homeHeadlineCl;

  /**
   * Typed as NestedScrollView so that callers can scroll it or listen to it without a cast.
   */
  @NonNull
  public final NestedScrollView homeMain;

  /**
   * The hot-party fields come in parallel First, Second and Third sets, each with an image, a type
   * image, a text and a count text. Only the First position also has a BLConstraintLayout
   * container field.
   */
  @NonNull
  public final ImageView ivHotPartyFirst;

  @NonNull
  public final BLConstraintLayout ivHotPartyFirstCl;

  @NonNull
  public final ImageView ivHotPartyFirstType;

  @NonNull
  public final ImageView ivHotPartySecond;

  @NonNull
  public final ImageView ivHotPartySecondType;

  @NonNull
  public final ImageView ivHotPartyThird;

  @NonNull
  public final ImageView ivHotPartyThirdType;

  /**
   * ivLevel and ivWorth are AppCompatImageView, a subclass of ImageView, so they also accept every
   * ImageView call.
   */
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivWorth;

  @NonNull
  public final LinearLayout llHeadlineInfo;

  /**
   * This class sets no adapter or layout manager on any of the three RecyclerViews, so the caller
   * must supply both before anything shows.
   */
  @NonNull
  public final RecyclerView quickRoomRv;

  @NonNull
  public final RecyclerView rvCuration;

  @NonNull
  public final RecyclerView rvHotDj;

  @NonNull
  public final MaterialTextView tvCuration;

  @NonNull
  public final AppCompatTextView tvHeadlineContent;

  @NonNull
  public final AppCompatTextView tvHeadlineName;

  /**
   * tvHeadlineSend is a BLTextView from the background library, unlike the two AppCompatTextView
   * headline fields next to it.
   */
  @NonNull
  public final BLTextView tvHeadlineSend;

  @NonNull
  public final MaterialTextView tvHotDj;

  @NonNull
  public final MaterialTextView tvHotParty;

  @NonNull
  public final TextView tvHotPartyFirst;

  @NonNull
  public final TextView tvHotPartyFirstCount;

  @NonNull
  public final TextView tvHotPartySecond;

  @NonNull
  public final TextView tvHotPartySecondCount;

  @NonNull
  public final TextView tvHotPartyThird;

  @NonNull
  public final TextView tvHotPartyThirdCount;

  /**
   * Holds whatever the subclass's setViewModel stores; it is null until then, and getViewModel
   * returns it as-is.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass must pass arguments in exactly this order. Many of them share a type, for example
   * six ImageView and six TextView parameters, so swapping two would still compile but bind the
   * wrong view to a field.
   */
  protected FragmentHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerHotParty, BLLinearLayout countdownLl, RoundImageView headHeadline,
      CountdownView headlineCountdown, Banner homeBaner, BLView homeHeadlineBg,
      ConstraintLayout homeHeadlineCl, NestedScrollView homeMain, ImageView ivHotPartyFirst,
      BLConstraintLayout ivHotPartyFirstCl, ImageView ivHotPartyFirstType,
      ImageView ivHotPartySecond, ImageView ivHotPartySecondType, ImageView ivHotPartyThird,
      ImageView ivHotPartyThirdType, AppCompatImageView ivLevel, AppCompatImageView ivWorth,
      LinearLayout llHeadlineInfo, RecyclerView quickRoomRv, RecyclerView rvCuration,
      RecyclerView rvHotDj, MaterialTextView tvCuration, AppCompatTextView tvHeadlineContent,
      AppCompatTextView tvHeadlineName, BLTextView tvHeadlineSend, MaterialTextView tvHotDj,
      MaterialTextView tvHotParty, TextView tvHotPartyFirst, TextView tvHotPartyFirstCount,
      TextView tvHotPartySecond, TextView tvHotPartySecondCount, TextView tvHotPartyThird,
      TextView tvHotPartyThirdCount) {
    // The base constructor receives the component, root and local field count unchanged before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHotParty = bannerHotParty;
    this.countdownLl = countdownLl;
    this.headHeadline = headHeadline;
    this.headlineCountdown = headlineCountdown;
    this.homeBaner = homeBaner;
    this.homeHeadlineBg = homeHeadlineBg;
    this.homeHeadlineCl = homeHeadlineCl;
    this.homeMain = homeMain;
    this.ivHotPartyFirst = ivHotPartyFirst;
    this.ivHotPartyFirstCl = ivHotPartyFirstCl;
    this.ivHotPartyFirstType = ivHotPartyFirstType;
    this.ivHotPartySecond = ivHotPartySecond;
    this.ivHotPartySecondType = ivHotPartySecondType;
    this.ivHotPartyThird = ivHotPartyThird;
    this.ivHotPartyThirdType = ivHotPartyThirdType;
    this.ivLevel = ivLevel;
    this.ivWorth = ivWorth;
    this.llHeadlineInfo = llHeadlineInfo;
    this.quickRoomRv = quickRoomRv;
    this.rvCuration = rvCuration;
    this.rvHotDj = rvHotDj;
    this.tvCuration = tvCuration;
    this.tvHeadlineContent = tvHeadlineContent;
    this.tvHeadlineName = tvHeadlineName;
    this.tvHeadlineSend = tvHeadlineSend;
    this.tvHotDj = tvHotDj;
    this.tvHotParty = tvHotParty;
    this.tvHotPartyFirst = tvHotPartyFirst;
    this.tvHotPartyFirstCount = tvHotPartyFirstCount;
    this.tvHotPartySecond = tvHotPartySecond;
    this.tvHotPartySecondCount = tvHotPartySecondCount;
    this.tvHotPartyThird = tvHotPartyThird;
    this.tvHotPartyThirdCount = tvHotPartyThirdCount;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // No lookup or fallback is done here; callers must handle the null returned before a view
    // model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then uses the deprecated four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_info and returns the binding the library maps to it;
    // attachToRoot decides whether root becomes the new view's parent.
    return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached, so its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, null, false, component);
  }

  @NonNull
  public static FragmentHomeInfoBinding bind(@NonNull View view) {
    // Binds an already-inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from fragment_home_info, because the base bind selects
    // the binding by that layout id.
    return (FragmentHomeInfoBinding)bind(component, view, R.layout.fragment_home_info);
  }
}
