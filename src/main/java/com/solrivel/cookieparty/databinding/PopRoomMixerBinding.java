/*
 * Binds the pop_room_mixer layout, exposing two radio groups with their nine radio buttons and two
 * SwitchCompat toggles under a LinearLayoutCompat root. The single-argument inflate delegates to
 * the three-argument one, which inflates without attaching, optionally adds the view to its
 * parent, and then hands it to bind. bind looks up all thirteen views in a fixed order. It either
 * returns a binding holding every one of them or throws a NullPointerException naming the first id
 * it failed to find, so a returned binding never has a null field.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class PopRoomMixerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton rbReverberationKtv;

  @NonNull
  public final RadioButton rbReverberationLoud;

  @NonNull
  public final RadioButton rbReverberationMetal;

  @NonNull
  public final RadioButton rbReverberationNone;

  @NonNull
  public final RadioButton rbReverberationOvercast;

  @NonNull
  public final RadioButton rbVoiceKids;

  @NonNull
  public final RadioButton rbVoiceLoly;

  @NonNull
  public final RadioButton rbVoiceNone;

  @NonNull
  public final RadioButton rbVoiceUncle;

  /**
   * The group and its buttons are each looked up from the root, so bind does not depend on whether
   * each button sits inside this group in the layout.
   */
  @NonNull
  public final RadioGroup rgChangeVoice;

  @NonNull
  public final RadioGroup rgReverberation;

  @NonNull
  public final SwitchCompat swRoomEarReturned;

  @NonNull
  public final SwitchCompat swRoomMuted;

  private PopRoomMixerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton rbReverberationKtv, @NonNull RadioButton rbReverberationLoud,
      @NonNull RadioButton rbReverberationMetal, @NonNull RadioButton rbReverberationNone,
      @NonNull RadioButton rbReverberationOvercast, @NonNull RadioButton rbVoiceKids,
      @NonNull RadioButton rbVoiceLoly, @NonNull RadioButton rbVoiceNone,
      @NonNull RadioButton rbVoiceUncle, @NonNull RadioGroup rgChangeVoice,
      @NonNull RadioGroup rgReverberation, @NonNull SwitchCompat swRoomEarReturned,
      @NonNull SwitchCompat swRoomMuted) {
    this.rootView = rootView;
    this.rbReverberationKtv = rbReverberationKtv;
    this.rbReverberationLoud = rbReverberationLoud;
    this.rbReverberationMetal = rbReverberationMetal;
    this.rbReverberationNone = rbReverberationNone;
    this.rbReverberationOvercast = rbReverberationOvercast;
    this.rbVoiceKids = rbVoiceKids;
    this.rbVoiceLoly = rbVoiceLoly;
    this.rbVoiceNone = rbVoiceNone;
    this.rbVoiceUncle = rbVoiceUncle;
    this.rgChangeVoice = rgChangeVoice;
    this.rgReverberation = rgReverberation;
    this.swRoomEarReturned = swRoomEarReturned;
    this.swRoomMuted = swRoomMuted;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomMixerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. Attaching follows explicitly, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_room_mixer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomMixerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rb_reverberation_ktv;
      // findChildViewById searches the descendants of rootView, so an id placed on the root view
      // itself would not be matched.
      RadioButton rbReverberationKtv = ViewBindings.findChildViewById(rootView, id);
      if (rbReverberationKtv == null) {
        break missingId;
      }

      id = R.id.rb_reverberation_loud;
      RadioButton rbReverberationLoud = ViewBindings.findChildViewById(rootView, id);
      if (rbReverberationLoud == null) {
        break missingId;
      }

      id = R.id.rb_reverberation_metal;
      RadioButton rbReverberationMetal = ViewBindings.findChildViewById(rootView, id);
      if (rbReverberationMetal == null) {
        break missingId;
      }

      id = R.id.rb_reverberation_none;
      RadioButton rbReverberationNone = ViewBindings.findChildViewById(rootView, id);
      if (rbReverberationNone == null) {
        break missingId;
      }

      id = R.id.rb_reverberation_overcast;
      RadioButton rbReverberationOvercast = ViewBindings.findChildViewById(rootView, id);
      if (rbReverberationOvercast == null) {
        break missingId;
      }

      id = R.id.rb_voice_kids;
      RadioButton rbVoiceKids = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceKids == null) {
        break missingId;
      }

      id = R.id.rb_voice_loly;
      RadioButton rbVoiceLoly = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceLoly == null) {
        break missingId;
      }

      id = R.id.rb_voice_none;
      RadioButton rbVoiceNone = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceNone == null) {
        break missingId;
      }

      id = R.id.rb_voice_uncle;
      RadioButton rbVoiceUncle = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceUncle == null) {
        break missingId;
      }

      id = R.id.rg_change_voice;
      RadioGroup rgChangeVoice = ViewBindings.findChildViewById(rootView, id);
      if (rgChangeVoice == null) {
        break missingId;
      }

      id = R.id.rg_reverberation;
      RadioGroup rgReverberation = ViewBindings.findChildViewById(rootView, id);
      if (rgReverberation == null) {
        break missingId;
      }

      id = R.id.sw_room_ear_returned;
      SwitchCompat swRoomEarReturned = ViewBindings.findChildViewById(rootView, id);
      if (swRoomEarReturned == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id still holds R.id.sw_room_muted and the message
      // ends in id/sw_room_muted.
      id = R.id.sw_room_muted;
      SwitchCompat swRoomMuted = ViewBindings.findChildViewById(rootView, id);
      if (swRoomMuted == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeeded. The cast requires the layout
      // root to be a LinearLayoutCompat, otherwise ClassCastException is thrown instead of the
      // NullPointerException below.
      return new PopRoomMixerBinding((LinearLayoutCompat) rootView, rbReverberationKtv,
          rbReverberationLoud, rbReverberationMetal, rbReverberationNone, rbReverberationOvercast,
          rbVoiceKids, rbVoiceLoly, rbVoiceNone, rbVoiceUncle, rgChangeVoice, rgReverberation,
          swRoomEarReturned, swRoomMuted);
    }
    // This is reached only through a break, so id is the first missing view. getResourceName
    // yields a package:type/entry string, such as com.solrivel.cookieparty:id/rb_voice_kids when
    // rb_voice_kids is absent but the five reverberation buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
