/*
 * A binding over the activity_main layout with eight view fields and two variables, an
 * AppViewModel and a MainViewModel. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main. The subclass that these
 * return fills the fields through the protected constructor. The setters are abstract, so storing
 * a view model and refreshing bound expressions is the subclass's work. The getters only return
 * the protected fields, which stay null before any set.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.event.AppViewModel;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.ui.customView.FloatingMagnetView;
import com.solrivel.cookieparty.ui.customView.SvgaVapView;
import com.solrivel.cookieparty.viewmodel.MainViewModel;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.activity_main, plus two bindable variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, typed as the layout's own view classes, including the
   * custom CircleImageView, FloatingMagnetView and SvgaVapView.
   */
  @NonNull
  public final ImageView ivCloseRoom;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final CircleImageView ivRoomLogo;

  @NonNull
  public final FloatingMagnetView llRoom;

  @NonNull
  public final MagicIndicator mainBottom;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final SvgaVapView saveBody;

  @NonNull
  public final VuMeterView vumeter;

  /**
   * Null until setAppViewModel runs.
   */
  @Bindable
  protected AppViewModel mAppViewModel;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseRoom, ImageView ivMute, CircleImageView ivRoomLogo,
      FloatingMagnetView llRoom, MagicIndicator mainBottom, FrameLayout mainContainer,
      SvgaVapView saveBody, VuMeterView vumeter) {
    // The base state is set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseRoom = ivCloseRoom;
    this.ivMute = ivMute;
    this.ivRoomLogo = ivRoomLogo;
    this.llRoom = llRoom;
    this.mainBottom = mainBottom;
    this.mainContainer = mainContainer;
    this.saveBody = saveBody;
    this.vumeter = vumeter;
  }

  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing view inflated from activity_main rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
