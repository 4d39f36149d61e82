/*
 * Abstract data-binding base for the fragment_party_child layout. It holds the banner, the no-more
 * container and the list as fields, plus the PartyViewModel variable that a subclass's
 * setViewModel fills in. The static inflate and bind overloads all resolve to ViewDataBinding's
 * layout-keyed helpers, using DataBindingUtil's default component when none is given.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.viewmodel.PartyViewModel;
import com.youth.banner.Banner;

public abstract class FragmentPartyChildBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerParty;

  @NonNull
  public final LinearLayout partyNomore;

  @NonNull
  public final RecyclerView rvParty;

  /**
   * Backing field for the bindable viewModel variable; only the subclass's setViewModel writes it,
   * and getViewModel returns it as is, null until set.
   */
  @Bindable
  protected PartyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentPartyChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerParty, LinearLayout partyNomore, RecyclerView rvParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerParty = bannerParty;
    this.partyNomore = partyNomore;
    this.rvParty = rvParty;
  }

  public abstract void setViewModel(@Nullable PartyViewModel viewModel);

  @Nullable
  public PartyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPartyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_party_child and returns the binding generated for it, cast
    // to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_party_child, parent,
        attachToParent, component);
  }

  @NonNull
  public static FragmentPartyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_party_child, null, false, component);
  }

  public static FragmentPartyChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the generated binding for fragment_party_child against an already inflated view;
    // the cast relies on that view coming from this layout.
    return (FragmentPartyChildBinding)bind(component, view, R.layout.fragment_party_child);
  }
}
