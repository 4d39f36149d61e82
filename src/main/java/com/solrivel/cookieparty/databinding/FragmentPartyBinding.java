/*
 * Typed view handle for the fragment_party layout. bind checks that the search icon, tab indicator
 * and pager exist under the given root and keeps them as fields. The inflate overloads inflate the
 * layout and then call bind. The root view is exposed both through getRoot and as fragmentParty.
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

public final class FragmentPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentParty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator tabParty;

  @NonNull
  public final ViewPager2 vpParty;

  private FragmentPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentParty, @NonNull ImageView ivSearch,
      @NonNull MagicIndicator tabParty, @NonNull ViewPager2 vpParty) {
    this.rootView = rootView;
    this.fragmentParty = fragmentParty;
    this.ivSearch = ivSearch;
    this.tabParty = tabParty;
    this.vpParty = vpParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself when asked; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the id of the
    // first missing view for the error message.
    missingId: {
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      ConstraintLayout fragmentParty = (ConstraintLayout) rootView;

      id = R.id.iv_search;
      // findChildViewById searches the root's descendants; null means the inflated view lacks this
      // id.
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tab_party;
      MagicIndicator tabParty = ViewBindings.findChildViewById(rootView, id);
      if (tabParty == null) {
        break missingId;
      }

      id = R.id.vp_party;
      ViewPager2 vpParty = ViewBindings.findChildViewById(rootView, id);
      if (vpParty == null) {
        break missingId;
      }

      return new FragmentPartyBinding((ConstraintLayout) rootView, fragmentParty, ivSearch,
          tabParty, vpParty);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
