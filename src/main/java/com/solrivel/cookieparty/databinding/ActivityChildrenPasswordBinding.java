/*
 * Data-binding class for the activity_children_password layout. It holds a final reference to each
 * view the layout exposes and a bindable ChildrenModelModel. Its static inflate and bind factories
 * resolve everything through ViewDataBinding against R.layout.activity_children_password. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, so each path ends in inflateInternal or the base bind. A concrete subclass supplies
 * setViewModel and decides which views react to the model.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.EditInputView;
import com.solrivel.cookieparty.viewmodel.ChildrenModelModel;

public abstract class ActivityChildrenPasswordBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected ChildrenModelModel mViewModel;

  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final EditInputView evNumberFour;

  @NonNull
  public final EditInputView evNumberOne;

  @NonNull
  public final EditInputView evNumberThree;

  @NonNull
  public final EditInputView evNumberTwo;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final TextView tvChildrenFindPassword;

  @NonNull
  public final TextView tvChildrenForgetPassword;

  @NonNull
  public final TextView tvChildrenPassword;

  @NonNull
  public final TextView tvChildrenPasswordDetail;

  protected ActivityChildrenPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, EditInputView evNumberFour, EditInputView evNumberOne,
      EditInputView evNumberThree, EditInputView evNumberTwo, ImageView ivNav,
      LinearLayout llPassword, Toolbar toolbar, FrameLayout toolbarLogo,
      TextView tvChildrenFindPassword, TextView tvChildrenForgetPassword,
      TextView tvChildrenPassword, TextView tvChildrenPasswordDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.evNumberFour = evNumberFour;
    this.evNumberOne = evNumberOne;
    this.evNumberThree = evNumberThree;
    this.evNumberTwo = evNumberTwo;
    this.ivNav = ivNav;
    this.llPassword = llPassword;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvChildrenFindPassword = tvChildrenFindPassword;
    this.tvChildrenForgetPassword = tvChildrenForgetPassword;
    this.tvChildrenPassword = tvChildrenPassword;
    this.tvChildrenPasswordDetail = tvChildrenPasswordDetail;
  }

  @Nullable
  public ChildrenModelModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind, so views update
   * on the next frame rather than immediately.
   */
  public abstract void setViewModel(@Nullable ChildrenModelModel viewModel);

  @NonNull
  public static ActivityChildrenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here means callers never handle the component object
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityChildrenPasswordBinding>inflateInternal(inflater, R.layout.activity_children_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildrenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the inflated view no parent layout parameters.
    return ViewDataBinding.<ActivityChildrenPasswordBinding>inflateInternal(inflater, R.layout.activity_children_password, null, false, component);
  }

  @NonNull
  public static ActivityChildrenPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_children_password; the base
    // bind resolves the binding from that layout id.
    return (ActivityChildrenPasswordBinding)bind(component, view, R.layout.activity_children_password);
  }
}
