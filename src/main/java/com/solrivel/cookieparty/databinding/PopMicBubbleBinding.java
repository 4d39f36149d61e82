/*
 * Gives typed access to the pop_mic_bubble layout through the data binding framework, holding one
 * text view reference. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to its deprecated sibling. That sibling hands the layout id to
 * ViewDataBinding, which returns the instance. The class is abstract, so it only declares the
 * field and a constructor for subclasses.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivel.cookieparty.R;

public abstract class PopMicBubbleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bubbleContent;

  /**
   * Protected so that only subclasses call it; _bindingComponent and _localFieldCount go straight
   * to ViewDataBinding, and bubbleContent is stored once in a final field.
   */
  protected PopMicBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bubbleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleContent = bubbleContent;
  }

  @NonNull
  public static PopMicBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload given DataBindingUtil's default component; root
    // and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: use inflate(inflater, root, attachToRoot) without specifying a
   * [DataBindingComponent].
   *
   * @suppress
   */
  @Deprecated
  @NonNull
  public static PopMicBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes nearby, root and attachToRoot go to ViewDataBinding as they
    // are, so attaching is left to inflateInternal rather than done here.
    return ViewDataBinding.<PopMicBubbleBinding>inflateInternal(inflater, R.layout.pop_mic_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static PopMicBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: use inflate(inflater) without specifying a
   * [DataBindingComponent].
   *
   * @suppress
   */
  @Deprecated
  @NonNull
  public static PopMicBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated tree detached, and no parent supplies
    // layout params to its root.
    return ViewDataBinding.<PopMicBubbleBinding>inflateInternal(inflater, R.layout.pop_mic_bubble, null, false, component);
  }

  @NonNull
  public static PopMicBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated: use bind(view) without specifying a
   * [DataBindingComponent].
   *
   * @suppress
   */
  @Deprecated
  @NonNull
  public static PopMicBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of pop_mic_bubble, because ViewDataBinding.bind is keyed by that
    // layout id and its result is cast to this type.
    return (PopMicBubbleBinding)bind(component, view, R.layout.pop_mic_bubble);
  }
}
