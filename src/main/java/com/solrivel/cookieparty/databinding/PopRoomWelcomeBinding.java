/*
 * Binds the pop_room_welcome layout: a LinearLayoutCompat root with five AppCompatEditText fields
 * and a MaterialTextView. inflate creates the tree and passes it to bind, which checks the six
 * views in order, from et_welcome_1 to tv_save, and returns a binding only when all exist. The
 * first id not found is turned into its resource name and thrown in a NullPointerException, so
 * callers never receive a partly filled binding.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;

public final class PopRoomWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding holds references only, not text, so reading or writing the entries goes through
   * these view fields.
   */
  @NonNull
  public final AppCompatEditText etWelcome1;

  @NonNull
  public final AppCompatEditText etWelcome2;

  @NonNull
  public final AppCompatEditText etWelcome3;

  @NonNull
  public final AppCompatEditText etWelcome4;

  @NonNull
  public final AppCompatEditText etWelcome5;

  @NonNull
  public final MaterialTextView tvSave;

  private PopRoomWelcomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etWelcome1, @NonNull AppCompatEditText etWelcome2,
      @NonNull AppCompatEditText etWelcome3, @NonNull AppCompatEditText etWelcome4,
      @NonNull AppCompatEditText etWelcome5, @NonNull MaterialTextView tvSave) {
    this.rootView = rootView;
    this.etWelcome1 = etWelcome1;
    this.etWelcome2 = etWelcome2;
    this.etWelcome3 = etWelcome3;
    this.etWelcome4 = etWelcome4;
    this.etWelcome5 = etWelcome5;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_room_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_welcome_1;
      AppCompatEditText etWelcome1 = ViewBindings.findChildViewById(rootView, id);
      if (etWelcome1 == null) {
        break missingId;
      }

      id = R.id.et_welcome_2;
      AppCompatEditText etWelcome2 = ViewBindings.findChildViewById(rootView, id);
      if (etWelcome2 == null) {
        break missingId;
      }

      id = R.id.et_welcome_3;
      AppCompatEditText etWelcome3 = ViewBindings.findChildViewById(rootView, id);
      if (etWelcome3 == null) {
        break missingId;
      }

      id = R.id.et_welcome_4;
      AppCompatEditText etWelcome4 = ViewBindings.findChildViewById(rootView, id);
      if (etWelcome4 == null) {
        break missingId;
      }

      id = R.id.et_welcome_5;
      // If et_welcome_1 to et_welcome_4 exist but this one is missing, id stays R.id.et_welcome_5
      // and the message ends with id/et_welcome_5.
      AppCompatEditText etWelcome5 = ViewBindings.findChildViewById(rootView, id);
      if (etWelcome5 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MaterialTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat makes this cast throw ClassCastException.
      return new PopRoomWelcomeBinding((LinearLayoutCompat) rootView, etWelcome1, etWelcome2,
          etWelcome3, etWelcome4, etWelcome5, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
