/*
 * Abstract data binding for the fragment_voice_room_message layout, holding eleven views and a
 * bindable VoiceRoomMessageViewModel. The views include a FrameLayout and a FadeEdgeRecyclerView,
 * a BLConstraintLayout with a CountdownView, a RoundImageView and two AppCompatImageViews, and
 * text views named tvMsgMore, tvNickName and tvUsermessage. Fields are final and set once in the
 * constructor from views a subclass supplies, and setViewModel is left abstract for that subclass.
 * Static factories all resolve through ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_voice_room_message.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.countdownview.CountdownView;
import com.solrivel.cookieparty.ui.customView.FadeEdgeRecyclerView;
import com.solrivel.cookieparty.ui.customView.RoundImageView;
import com.solrivel.cookieparty.viewmodel.VoiceRoomMessageViewModel;

public abstract class FragmentVoiceRoomMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final CountdownView headlineCountdown;

  @NonNull
  public final BLConstraintLayout headlineLayout;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivWorth;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final FadeEdgeRecyclerView rvMessage;

  @NonNull
  public final BLTextView tvMsgMore;

  @NonNull
  public final MaterialTextView tvNickName;

  @NonNull
  public final MaterialTextView tvUsermessage;

  @Bindable
  protected VoiceRoomMessageViewModel mViewModel;

  protected FragmentVoiceRoomMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMessage, CountdownView headlineCountdown,
      BLConstraintLayout headlineLayout, RoundImageView ivAvatar, AppCompatImageView ivLevel,
      AppCompatImageView ivWorth, LinearLayout llUserInfo, FadeEdgeRecyclerView rvMessage,
      BLTextView tvMsgMore, MaterialTextView tvNickName, MaterialTextView tvUsermessage) {
    // The views arrive in the same order as the fields, so a subclass must pass them in exactly
    // this order; swapping two of the same type, such as ivLevel and ivWorth, would still compile
    // but wire the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.headlineCountdown = headlineCountdown;
    this.headlineLayout = headlineLayout;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivWorth = ivWorth;
    this.llUserInfo = llUserInfo;
    this.rvMessage = rvMessage;
    this.tvMsgMore = tvMsgMore;
    this.tvNickName = tvNickName;
    this.tvUsermessage = tvUsermessage;
  }

  public abstract void setViewModel(@Nullable VoiceRoomMessageViewModel viewModel);

  @Nullable
  public VoiceRoomMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoiceRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, with root and attachToRoot passed through
    // unchanged.
    return ViewDataBinding.<FragmentVoiceRoomMessageBinding>inflateInternal(inflater, R.layout.fragment_voice_room_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and without attaching to any view group.
    return ViewDataBinding.<FragmentVoiceRoomMessageBinding>inflateInternal(inflater, R.layout.fragment_voice_room_message, null, false, component);
  }

  @NonNull
  public static FragmentVoiceRoomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceRoomMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast narrows the base bind result to this type.
    return (FragmentVoiceRoomMessageBinding)bind(component, view, R.layout.fragment_voice_room_message);
  }
}
