/*
 * Declares the data-binding holder for a dress-up child screen, exposing a "wear" text view, a
 * RecyclerView and a bindable DressUpViewModel slot. The no-component inflate and bind overloads
 * add DataBindingUtil's default component and delegate to deprecated overloads that take the
 * component as Object. Those overloads hand off to ViewDataBinding with
 * R.layout.fragment_dress_up_child, which builds the concrete subclass. setViewModel is left for
 * that subclass.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.DressUpViewModel;

public abstract class FragmentDressUpChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dressupWearBt;

  @NonNull
  public final RecyclerView rvDressUpChild;

  /**
   * Backing field returned by getViewModel; written only by the subclass's setViewModel.
   */
  @Bindable
  protected DressUpViewModel mViewModel;

  /**
   * The two views come already resolved from the subclass's slot array; _localFieldCount is passed
   * straight up to ViewDataBinding.
   */
  protected FragmentDressUpChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dressupWearBt, RecyclerView rvDressUpChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressupWearBt = dressupWearBt;
    this.rvDressUpChild = rvDressUpChild;
  }

  public abstract void setViewModel(@Nullable DressUpViewModel viewModel);

  @Nullable
  public DressUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDressUpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so both public inflate paths end in one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDressUpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_dress_up_child through ViewDataBinding; root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentDressUpChildBinding>inflateInternal(inflater, R.layout.fragment_dress_up_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressUpChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDressUpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant with no parent, so the layout is inflated detached.
    return ViewDataBinding.<FragmentDressUpChildBinding>inflateInternal(inflater, R.layout.fragment_dress_up_child, null, false, component);
  }

  public static FragmentDressUpChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentDressUpChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view checked against R.layout.fragment_dress_up_child and casts
    // the result to this type.
    return (FragmentDressUpChildBinding)bind(component, view, R.layout.fragment_dress_up_child);
  }
}
