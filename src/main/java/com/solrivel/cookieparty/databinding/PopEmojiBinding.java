/*
 * Binds the pop_emoji layout's MagicIndicator and ViewPager2 to final fields beside its
 * LinearLayoutCompat root. inflate builds the layout and hands the root to bind. bind looks up
 * tab_emoji and then vp_emoji, and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solrivel.cookieparty.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator tabEmoji;

  @NonNull
  public final ViewPager2 vpEmoji;

  private PopEmojiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator tabEmoji, @NonNull ViewPager2 vpEmoji) {
    this.rootView = rootView;
    this.tabEmoji = tabEmoji;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the error path with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.tab_emoji;
      MagicIndicator tabEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tabEmoji == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      // Reached only when tab_emoji was found. If both ids are absent, only tab_emoji is reported.
      ViewPager2 vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here rather than the
      // missing-view error.
      return new PopEmojiBinding((LinearLayoutCompat) rootView, tabEmoji, vpEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
