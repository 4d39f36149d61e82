/*
 * Binds the pop_room_password layout, giving callers its SmsCodeInputView and a TextView under a
 * ConstraintLayout root. Both inflate overloads finish in bind, which looks the two views up in
 * order. It throws a NullPointerException naming the first missing id, so a returned binding
 * always holds both views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.SmsCodeInputView;

public final class PopRoomPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's SmsCodeInputView, so the element under et_pwd_code must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmsCodeInputView etPwdCode;

  @NonNull
  public final TextView tvTitle;

  private PopRoomPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmsCodeInputView etPwdCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPwdCode = etPwdCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens next and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.pop_room_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_pwd_code;
      SmsCodeInputView etPwdCode = ViewBindings.findChildViewById(rootView, id);
      if (etPwdCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout top-level element.
      return new PopRoomPasswordBinding((ConstraintLayout) rootView, etPwdCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
