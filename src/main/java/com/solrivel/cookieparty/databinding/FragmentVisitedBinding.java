/*
 * Abstract data binding for the fragment_visited layout, exposing its RecyclerView and a bindable
 * VisitedViewModel, with the setter and rebinding implemented in a subclass such as
 * FragmentVisitedBindingImpl. All static factories lead to ViewDataBinding.inflateInternal or the
 * base bind with R.layout.fragment_visited, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.solrivel.cookieparty.viewmodel.VisitedViewModel;

public abstract class FragmentVisitedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVisited;

  @Bindable
  protected VisitedViewModel mViewModel;

  protected FragmentVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVisited) {
    // FragmentVisitedBindingImpl passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVisited = rvVisited;
  }

  public abstract void setViewModel(@Nullable VisitedViewModel viewModel);

  @Nullable
  public VisitedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, unlike the overload below, which
    // always passes null and false.
    return ViewDataBinding.<FragmentVisitedBinding>inflateInternal(inflater, R.layout.fragment_visited, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitedBinding>inflateInternal(inflater, R.layout.fragment_visited, null, false, component);
  }

  @NonNull
  public static FragmentVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentVisitedBinding)bind(component, view, R.layout.fragment_visited);
  }
}
