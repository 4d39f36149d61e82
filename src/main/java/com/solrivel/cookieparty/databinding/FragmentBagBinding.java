/*
 * Declares the data-binding holder for the bag screen layout, exposing a RecyclerView and a
 * StateLayout plus a bindable view-model slot. Every inflate and bind overload without a component
 * fills in DataBindingUtil's default component, then funnels into a deprecated overload that takes
 * the component as Object. Those overloads call ViewDataBinding with R.layout.fragment_bag, which
 * produces the concrete subclass. setViewModel is left abstract for that subclass.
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

import com.lxj.statelayout.StateLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel;

public abstract class FragmentBagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBag;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Backing field for the view model; getViewModel reads it directly, and only the subclass's
   * setViewModel writes it.
   */
  @Bindable
  protected BaseToolbarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved from the subclass's binding map.
   */
  protected FragmentBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBag, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBag = rvBag;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable BaseToolbarViewModel viewModel);

  @Nullable
  public BaseToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so both inflate paths end
    // in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bag through ViewDataBinding; root and attachToRoot have the same
    // meaning as for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentBagBinding>inflateInternal(inflater, R.layout.fragment_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and no attachment.
    return ViewDataBinding.<FragmentBagBinding>inflateInternal(inflater, R.layout.fragment_bag, null, false, component);
  }

  public static FragmentBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checked against R.layout.fragment_bag, and casts the result
    // to this type.
    return (FragmentBagBinding)bind(component, view, R.layout.fragment_bag);
  }
}
