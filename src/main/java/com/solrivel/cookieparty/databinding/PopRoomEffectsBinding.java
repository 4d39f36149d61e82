/*
 * Binds the pop_room_effects layout: a LinearLayoutCompat root holding four SwitchCompat toggles.
 * Both inflate overloads end in bind. bind looks up the switches in a fixed order and throws
 * NullPointerException naming the first one not found. The binding holds only references, so
 * reading or changing switch states and adding listeners is left to callers.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class PopRoomEffectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat swRoomAllEffects;

  @NonNull
  public final SwitchCompat swRoomEnterEffects;

  @NonNull
  public final SwitchCompat swRoomFloatScreenEffects;

  @NonNull
  public final SwitchCompat swRoomGiftEffects;

  /**
   * Private so that instances come only from bind, after every switch has been checked against
   * null.
   */
  private PopRoomEffectsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchCompat swRoomAllEffects, @NonNull SwitchCompat swRoomEnterEffects,
      @NonNull SwitchCompat swRoomFloatScreenEffects, @NonNull SwitchCompat swRoomGiftEffects) {
    this.rootView = rootView;
    this.swRoomAllEffects = swRoomAllEffects;
    this.swRoomEnterEffects = swRoomEnterEffects;
    this.swRoomFloatScreenEffects = swRoomFloatScreenEffects;
    this.swRoomGiftEffects = swRoomGiftEffects;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRoomEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRoomEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_room_effects, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRoomEffectsBinding bind(@NonNull View rootView) {
    // id keeps the value of the lookup in progress, so after a break it identifies the missing
    // switch.
    int id;
    missingId: {
      // For example, if only sw_room_float_screen_effects is absent, the first two lookups pass,
      // the third breaks with id set to it, and sw_room_gift_effects is never searched.
      id = R.id.sw_room_all_effects;
      SwitchCompat swRoomAllEffects = ViewBindings.findChildViewById(rootView, id);
      if (swRoomAllEffects == null) {
        break missingId;
      }

      id = R.id.sw_room_enter_effects;
      SwitchCompat swRoomEnterEffects = ViewBindings.findChildViewById(rootView, id);
      if (swRoomEnterEffects == null) {
        break missingId;
      }

      id = R.id.sw_room_float_screen_effects;
      SwitchCompat swRoomFloatScreenEffects = ViewBindings.findChildViewById(rootView, id);
      if (swRoomFloatScreenEffects == null) {
        break missingId;
      }

      id = R.id.sw_room_gift_effects;
      SwitchCompat swRoomGiftEffects = ViewBindings.findChildViewById(rootView, id);
      if (swRoomGiftEffects == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root and runs only after all four switches are found.
      return new PopRoomEffectsBinding((LinearLayoutCompat) rootView, swRoomAllEffects,
          swRoomEnterEffects, swRoomFloatScreenEffects, swRoomGiftEffects);
    }
    // Converts the failing id to its full resource name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
