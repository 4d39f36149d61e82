/*
 * Wraps the im_chat_swindle layout, which exposes no child views; the binding holds only its
 * LinearLayoutCompat root, reached through getRoot.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solrivel.cookieparty.R;

public final class ImChatSwindleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ImChatSwindleBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSwindleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSwindleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.im_chat_swindle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSwindleBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-id path. A null root is the only input
    // rejected here, since casting null succeeds in Java and would leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImChatSwindleBinding((LinearLayoutCompat) rootView);
  }
}
