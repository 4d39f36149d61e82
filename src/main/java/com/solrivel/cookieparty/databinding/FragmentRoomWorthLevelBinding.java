/*
 * Declares the typed binding for the worth-level layout. It exposes the list view and a bindable
 * RoomWorthLevelViewModel, whose setter the concrete binding supplies. All inflate and bind
 * variants reach the library with R.layout.fragment_room_worth_level. The overloads without a
 * component argument use the default binding component.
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
import com.solrivel.cookieparty.viewmodel.RoomWorthLevelViewModel;

public abstract class FragmentRoomWorthLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWorthLevel;

  /**
   * Read through getViewModel; written only by the subclass's setViewModel, which also schedules a
   * rebind.
   */
  @Bindable
  protected RoomWorthLevelViewModel mViewModel;

  protected FragmentRoomWorthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorthLevel = rvWorthLevel;
  }

  public abstract void setViewModel(@Nullable RoomWorthLevelViewModel viewModel);

  @Nullable
  public RoomWorthLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomWorthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component form of the four-argument inflate; attachToRoot true adds the tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomWorthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomWorthLevelBinding>inflateInternal(inflater, R.layout.fragment_room_worth_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomWorthLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomWorthLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root.
    return ViewDataBinding.<FragmentRoomWorthLevelBinding>inflateInternal(inflater, R.layout.fragment_room_worth_level, null, false, component);
  }

  public static FragmentRoomWorthLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomWorthLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, so that the library can find the matching binding.
    return (FragmentRoomWorthLevelBinding)bind(component, view, R.layout.fragment_room_worth_level);
  }
}
