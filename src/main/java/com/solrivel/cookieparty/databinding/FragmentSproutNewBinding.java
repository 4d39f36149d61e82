/*
 * Abstract data binding for the fragment_sprout_new layout, holding its RecyclerView and a
 * bindable SproutNewViewModel whose setter and rebinding live in a subclass. Every static factory
 * ends in ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_sprout_new, and
 * the overloads that take no component supply DataBindingUtil.getDefaultComponent().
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
import com.solrivel.cookieparty.viewmodel.SproutNewViewModel;

public abstract class FragmentSproutNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recSproutnew;

  @Bindable
  protected SproutNewViewModel mViewModel;

  protected FragmentSproutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recSproutnew) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentSproutNewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recSproutnew = recSproutnew;
  }

  public abstract void setViewModel(@Nullable SproutNewViewModel viewModel);

  @Nullable
  public SproutNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSproutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSproutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSproutNewBinding>inflateInternal(inflater, R.layout.fragment_sprout_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSproutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSproutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<FragmentSproutNewBinding>inflateInternal(inflater, R.layout.fragment_sprout_new, null, false, component);
  }

  @NonNull
  public static FragmentSproutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSproutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this type.
    return (FragmentSproutNewBinding)bind(component, view, R.layout.fragment_sprout_new);
  }
}
