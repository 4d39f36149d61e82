/*
 * Abstract data-binding class for fragment_room_ranking_child. It exposes a RecyclerView, a
 * countdown block (its ConstraintLayout container, the CountdownView rookCountdownnew, the
 * countdownnewLeft text and the rankkCountdownnewHelp image) and a bindable RoomRankingViewModel.
 * Creation always goes through ViewDataBinding with this layout id, which returns the concrete
 * subclass; overloads lacking a component use DataBindingUtil's default one. Storing the model is
 * left to the subclass's setViewModel, and getViewModel reads the same field back.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.countdownview.CountdownView;
import com.solrivel.cookieparty.viewmodel.RoomRankingViewModel;

public abstract class FragmentRoomRankingChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countdownnewLeft;

  @NonNull
  public final AppCompatImageView rankkCountdownnewHelp;

  @NonNull
  public final ConstraintLayout rankkCountdownnewLayout;

  @NonNull
  public final CountdownView rookCountdownnew;

  @NonNull
  public final RecyclerView rvRoomRankingChild;

  @Bindable
  protected RoomRankingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * view arguments become the final public fields.
   */
  protected FragmentRoomRankingChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countdownnewLeft,
      AppCompatImageView rankkCountdownnewHelp, ConstraintLayout rankkCountdownnewLayout,
      CountdownView rookCountdownnew, RecyclerView rvRoomRankingChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownnewLeft = countdownnewLeft;
    this.rankkCountdownnewHelp = rankkCountdownnewHelp;
    this.rankkCountdownnewLayout = rankkCountdownnewLayout;
    this.rookCountdownnew = rookCountdownnew;
    this.rvRoomRankingChild = rvRoomRankingChild;
  }

  public abstract void setViewModel(@Nullable RoomRankingViewModel viewModel);

  @Nullable
  public RoomRankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomRankingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRankingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only informs the
    // layout params.
    return ViewDataBinding.<FragmentRoomRankingChildBinding>inflateInternal(inflater, R.layout.fragment_room_ranking_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRankingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRankingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<FragmentRoomRankingChildBinding>inflateInternal(inflater, R.layout.fragment_room_ranking_child, null, false, component);
  }

  public static FragmentRoomRankingChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRankingChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the layout id and returns the shared base type, hence the cast to
    // this class.
    return (FragmentRoomRankingChildBinding)bind(component, view, R.layout.fragment_room_ranking_child);
  }
}
