/*
 * Holds typed references to the message layout's root ConstraintLayout and its search icon, tab
 * indicator and pager. An instance comes either from inflating the layout or from binding an
 * already inflated view. Both inflate paths end in bind, which looks up each child by id and
 * throws on the first one that is absent.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator tabMessage;

  @NonNull
  public final ViewPager2 vpMessage;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMessage, @NonNull ImageView ivSearch,
      @NonNull MagicIndicator tabMessage, @NonNull ViewPager2 vpMessage) {
    this.rootView = rootView;
    this.fragmentMessage = fragmentMessage;
    this.ivSearch = ivSearch;
    this.tabMessage = tabMessage;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent while
    // leaving the add to the next lines. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The root is itself the fragment_message container, so it is cast rather than looked up; a
    // root that is not a ConstraintLayout fails this cast.
    ConstraintLayout fragmentMessage = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks out of the block with id still holding the id that failed. For example,
    // if tab_message is missing, id stays R.id.tab_message, the vp_message lookup never runs, and
    // the exception message names tab_message.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tab_message;
      MagicIndicator tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.vp_message;
      ViewPager2 vpMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpMessage == null) {
        break missingId;
      }

      return new FragmentMessageBinding((ConstraintLayout) rootView, fragmentMessage, ivSearch,
          tabMessage, vpMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
