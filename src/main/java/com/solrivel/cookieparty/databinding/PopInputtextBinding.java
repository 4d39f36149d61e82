/*
 * Binds the pop_inputtext layout's views to public final fields, with a ConstraintLayout as the
 * root. inflate inflates the layout and passes its root to bind. bind looks up thirteen child ids
 * in alphabetical order and throws a NullPointerException naming the first one missing. The
 * inputContent field is not looked up: it is the root view itself, so getRoot and inputContent
 * return the same object.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.easeui.modules.chat.EaseEmojiconRvMenu;
import com.solrivel.cookieparty.chat.easeui.modules.chat.EaseInputEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopInputtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbInputHeadline;

  @NonNull
  public final BLConstraintLayout clInputContent;

  @NonNull
  public final EaseInputEditText etInputMessage;

  @NonNull
  public final BLFrameLayout flChannelDiamond;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatTextView headlineRule;

  /**
   * The same object as rootView. bind takes it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout inputContent;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final EaseEmojiconRvMenu menuEmoji;

  @NonNull
  public final MagicIndicator tabInputMessage;

  @NonNull
  public final AppCompatTextView tvChannelDiamond;

  @NonNull
  public final View viewBg;

  /**
   * Private, so a binding exists only after bind has found every required view. inputContent and
   * rootView arrive as the same view.
   */
  private PopInputtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbInputHeadline, @NonNull BLConstraintLayout clInputContent,
      @NonNull EaseInputEditText etInputMessage, @NonNull BLFrameLayout flChannelDiamond,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatTextView headlineRule,
      @NonNull ConstraintLayout inputContent, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivSendMessage, @NonNull LinearLayoutCompat llInput,
      @NonNull EaseEmojiconRvMenu menuEmoji, @NonNull MagicIndicator tabInputMessage,
      @NonNull AppCompatTextView tvChannelDiamond, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbInputHeadline = cbInputHeadline;
    this.clInputContent = clInputContent;
    this.etInputMessage = etInputMessage;
    this.flChannelDiamond = flChannelDiamond;
    this.fragmentContainer = fragmentContainer;
    this.headlineRule = headlineRule;
    this.inputContent = inputContent;
    this.ivEmoji = ivEmoji;
    this.ivSendMessage = ivSendMessage;
    this.llInput = llInput;
    this.menuEmoji = menuEmoji;
    this.tabInputMessage = tabInputMessage;
    this.tvChannelDiamond = tvChannelDiamond;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the ConstraintLayout root itself, which bind and
    // the later cast depend on. parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_inputtext, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputtextBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the failed lookup for the error
    // message.
    int id;
    missingId: {
      id = R.id.cb_input_headline;
      CheckBox cbInputHeadline = ViewBindings.findChildViewById(rootView, id);
      if (cbInputHeadline == null) {
        break missingId;
      }

      id = R.id.cl_input_content;
      BLConstraintLayout clInputContent = ViewBindings.findChildViewById(rootView, id);
      if (clInputContent == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      // The view under et_input_message must be an EaseInputEditText or a subclass, or this
      // assignment throws ClassCastException rather than taking the missing-id path.
      EaseInputEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.fl_channel_diamond;
      BLFrameLayout flChannelDiamond = ViewBindings.findChildViewById(rootView, id);
      if (flChannelDiamond == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headline_rule;
      AppCompatTextView headlineRule = ViewBindings.findChildViewById(rootView, id);
      if (headlineRule == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root could never be found by it.
      // The root is cast and used directly instead. This step cannot fail for absence, but a root
      // of another class throws ClassCastException here, before iv_emoji and later ids are looked
      // up.
      ConstraintLayout inputContent = (ConstraintLayout) rootView;

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.menu_emoji;
      EaseEmojiconRvMenu menuEmoji = ViewBindings.findChildViewById(rootView, id);
      if (menuEmoji == null) {
        break missingId;
      }

      id = R.id.tab_input_message;
      MagicIndicator tabInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabInputMessage == null) {
        break missingId;
      }

      id = R.id.tv_channel_diamond;
      AppCompatTextView tvChannelDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDiamond == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Typed as plain View, so any view class under view_bg passes. Only absence fails.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root was already cast at the inputContent step. By this point the cast cannot fail,
      // and rootView and inputContent are one object.
      return new PopInputtextBinding((ConstraintLayout) rootView, cbInputHeadline, clInputContent,
          etInputMessage, flChannelDiamond, fragmentContainer, headlineRule, inputContent, ivEmoji,
          ivSendMessage, llInput, menuEmoji, tabInputMessage, tvChannelDiamond, viewBg);
    }
    // For example, if ll_input is the first absent id in order, the message ends with id/ll_input,
    // and menu_emoji and the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
