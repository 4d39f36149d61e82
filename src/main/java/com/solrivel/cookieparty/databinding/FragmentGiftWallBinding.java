/*
 * Abstract data-binding holder for fragment_gift_wall. It exposes the gift list, a StateLayout and
 * a text view as final fields and holds a @Bindable GiftWallViewModel. Each static factory
 * resolves to inflateInternal or the base bind with the fragment_gift_wall layout id, and the
 * overloads without a component supply DataBindingUtil's default one. setViewModel is abstract, so
 * the generated subclass decides what a new view model does to the views.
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

import com.google.android.material.textview.MaterialTextView;
import com.lxj.statelayout.StateLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.GiftWallViewModel;

public abstract class FragmentGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MaterialTextView tvGiftWallLight;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel returns it without a
   * null check.
   */
  @Bindable
  protected GiftWallViewModel mViewModel;

  /**
   * The views are stored as passed, and the base class receives the component, root and local
   * field count before any field is set.
   */
  protected FragmentGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftWall, StateLayout stateLayout, MaterialTextView tvGiftWallLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftWall = rvGiftWall;
    this.stateLayout = stateLayout;
    this.tvGiftWallLight = tvGiftWallLight;
  }

  public abstract void setViewModel(@Nullable GiftWallViewModel viewModel);

  @Nullable
  public GiftWallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then takes the same path as the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root.
    return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, null, false, component);
  }

  @NonNull
  public static FragmentGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_gift_wall; the base bind looks up the
    // binding by that layout id.
    return (FragmentGiftWallBinding)bind(component, view, R.layout.fragment_gift_wall);
  }
}
