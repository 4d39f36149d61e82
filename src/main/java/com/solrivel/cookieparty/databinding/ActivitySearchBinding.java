/*
 * Gives typed access to the search screen's views and carries the SearchViewModel that its layout
 * binds to. Callers get an instance from a static inflate method, which inflates
 * R.layout.activity_search, or from bind, which wraps a view already inflated from that layout.
 * Because setViewModel is abstract, both paths return a concrete subclass. The view references are
 * set once in the constructor and never change. mViewModel is the only mutable state: setViewModel
 * writes it and getViewModel reads it back.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lxj.statelayout.StateLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.SearchViewModel;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * Holds the views of R.layout.activity_search, plus the bindable view model.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearall;

  @NonNull
  public final RecyclerView rvSearchHis;

  @NonNull
  public final RecyclerView rvSearchRecommend;

  @NonNull
  public final RecyclerView rvSearchRoom;

  @NonNull
  public final RecyclerView rvSearchUser;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TagContainerLayout tagsView;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final MaterialTextView tvSearchHis;

  @NonNull
  public final MaterialTextView tvSearchHistory;

  @NonNull
  public final MaterialTextView tvSearchRecommend;

  @NonNull
  public final MaterialTextView tvSearchRoom;

  @NonNull
  public final MaterialTextView tvSearchUser;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives every view already found in the root. _localFieldCount goes on to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView ivClearall, RecyclerView rvSearchHis,
      RecyclerView rvSearchRecommend, RecyclerView rvSearchRoom, RecyclerView rvSearchUser,
      StateLayout stateLayout, TagContainerLayout tagsView, MaterialTextView tvCancel,
      TextView tvEmpty, MaterialTextView tvSearchHis, MaterialTextView tvSearchHistory,
      MaterialTextView tvSearchRecommend, MaterialTextView tvSearchRoom,
      MaterialTextView tvSearchUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearall = ivClearall;
    this.rvSearchHis = rvSearchHis;
    this.rvSearchRecommend = rvSearchRecommend;
    this.rvSearchRoom = rvSearchRoom;
    this.rvSearchUser = rvSearchUser;
    this.stateLayout = stateLayout;
    this.tagsView = tagsView;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvSearchHis = tvSearchHis;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchRecommend = tvSearchRecommend;
    this.tvSearchRoom = tvSearchRoom;
    this.tvSearchUser = tvSearchUser;
  }

  /**
   * The concrete binding implements this. Null is accepted, so the screen can be bound with no
   * model.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any binding adapters registered there
    // also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated layout to root, so root must
    // then be non-null. When it is false, root only supplies layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML get no LayoutParams until the
    // caller adds getRoot() to a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so view must be the root of a view tree inflated
    // from activity_search for the cast to hold.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
