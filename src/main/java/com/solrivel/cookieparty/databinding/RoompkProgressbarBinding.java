/*
 * Binds the roompk_progressbar layout, exposing its two number labels, shadow image, left and
 * right frames with their icons, the callexpression image and the RCLinearLayout container as
 * public final fields. Callers inflate through either inflate overload or hand an existing root to
 * bind, and all three routes build the object in bind. The root must be a ConstraintLayout, and
 * all nine children must be found below it, or bind throws. The fields are set once in the private
 * constructor and never change, so a binding stays tied to one inflated view tree.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.common.tool.RCLinearLayout;
import com.solrivel.cookieparty.R;

public final class RoompkProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blueNumber;

  @NonNull
  public final TextView redNumber;

  @NonNull
  public final AppCompatImageView roompkShadow;

  @NonNull
  public final ImageView roompkpregressCallexpression;

  @NonNull
  public final FrameLayout roompkpregressLeft;

  @NonNull
  public final ImageView roompkpregressLeftIcon;

  @NonNull
  public final RCLinearLayout roompkpregressLl;

  @NonNull
  public final FrameLayout roompkpregressRight;

  @NonNull
  public final ImageView roompkpregressRightIcon;

  /**
   * Private, so the only way to build one is through bind, which has already rejected any null
   * child before calling it.
   */
  private RoompkProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blueNumber, @NonNull TextView redNumber,
      @NonNull AppCompatImageView roompkShadow,
      @NonNull ImageView roompkpregressCallexpression, @NonNull FrameLayout roompkpregressLeft,
      @NonNull ImageView roompkpregressLeftIcon, @NonNull RCLinearLayout roompkpregressLl,
      @NonNull FrameLayout roompkpregressRight, @NonNull ImageView roompkpregressRightIcon) {
    this.rootView = rootView;
    this.blueNumber = blueNumber;
    this.redNumber = redNumber;
    this.roompkShadow = roompkShadow;
    this.roompkpregressCallexpression = roompkpregressCallexpression;
    this.roompkpregressLeft = roompkpregressLeft;
    this.roompkpregressLeftIcon = roompkpregressLeftIcon;
    this.roompkpregressLl = roompkpregressLl;
    this.roompkpregressRight = roompkpregressRight;
    this.roompkpregressRightIcon = roompkpregressRightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoompkProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoompkProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roompk_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the child lookups after inflation, so a layout missing one of the ids fails
    // here even when inflation itself succeeded.
    return bind(root);
  }

  @NonNull
  public static RoompkProgressbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with the
    // offending id, without nested ifs. Lookups run in field order and stop at the first gap. For
    // example, if both red_number and roompk_shadow are absent, blue_number passes, red_number
    // fails, and the message names red_number only.
    missingId: {
      TextView blueNumber = ViewBindings.findChildViewById(rootView, R.id.blue_number);
      if (blueNumber == null) {
        id = R.id.blue_number;
        break missingId;
      }

      TextView redNumber = ViewBindings.findChildViewById(rootView, R.id.red_number);
      if (redNumber == null) {
        id = R.id.red_number;
        break missingId;
      }

      AppCompatImageView roompkShadow = ViewBindings.findChildViewById(rootView, R.id.roompk_shadow);
      if (roompkShadow == null) {
        id = R.id.roompk_shadow;
        break missingId;
      }

      ImageView roompkpregressCallexpression = ViewBindings.findChildViewById(rootView, R.id.roompkpregress_callexpression);
      if (roompkpregressCallexpression == null) {
        id = R.id.roompkpregress_callexpression;
        break missingId;
      }

      FrameLayout roompkpregressLeft = ViewBindings.findChildViewById(rootView, R.id.roompkpregress_left);
      if (roompkpregressLeft == null) {
        id = R.id.roompkpregress_left;
        break missingId;
      }

      ImageView roompkpregressLeftIcon = ViewBindings.findChildViewById(rootView, R.id.roompkpregress_left_icon);
      if (roompkpregressLeftIcon == null) {
        id = R.id.roompkpregress_left_icon;
        break missingId;
      }

      // The result is assigned without an explicit cast; because findChildViewById is generic, a
      // view of another class under this id fails with ClassCastException at this assignment.
      RCLinearLayout roompkpregressLl = ViewBindings.findChildViewById(rootView, R.id.roompkpregress_ll);
      if (roompkpregressLl == null) {
        id = R.id.roompkpregress_ll;
        break missingId;
      }

      FrameLayout roompkpregressRight = ViewBindings.findChildViewById(rootView, R.id.roompkpregress_right);
      if (roompkpregressRight == null) {
        id = R.id.roompkpregress_right;
        break missingId;
      }

      ImageView roompkpregressRightIcon = ViewBindings.findChildViewById(rootView, R.id.roompkpregress_right_icon);
      if (roompkpregressRightIcon == null) {
        id = R.id.roompkpregress_right_icon;
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child was found, so a wrongly
      // typed root surfaces as ClassCastException rather than the missing-view message.
      return new RoompkProgressbarBinding((ConstraintLayout) rootView, blueNumber, redNumber,
          roompkShadow, roompkpregressCallexpression, roompkpregressLeft, roompkpregressLeftIcon,
          roompkpregressLl, roompkpregressRight, roompkpregressRightIcon);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
