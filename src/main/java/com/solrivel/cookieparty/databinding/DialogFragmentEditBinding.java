/*
 * Wraps the dialog_fragment_edit layout, whose root is itself an EditText, so there are no
 * children to look up. bind checks the root for null and then uses that same object for both
 * getRoot and etInput.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrivel.cookieparty.R;

public final class DialogFragmentEditBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Holds the same EditText instance as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final EditText etInput;

  private DialogFragmentEditBinding(@NonNull EditText rootView, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EditText fails here with a ClassCastException.
    EditText etInput = (EditText) rootView;

    return new DialogFragmentEditBinding((EditText) rootView, etInput);
  }
}
