/*
 * Binds the headline message input layout: the input card and edit text, emoji button and emoji
 * menu, send button, tab indicator, channel diamond display, rule text and background view.
 * inflate creates the tree and calls bind. bind finds eleven children by id in a fixed order and
 * throws naming the first one that is absent. The twelfth field, inputContent, is the root itself
 * rather than a looked-up child, so it never causes a failure.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.easeui.modules.chat.EaseEmojiconRvMenu;
import com.solrivel.cookieparty.chat.easeui.modules.chat.EaseInputEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeHeadlineInputtextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clInputContent;

  @NonNull
  public final EaseInputEditText etInputMessage;

  @NonNull
  public final BLFrameLayout flChannelDiamond;

  @NonNull
  public final AppCompatTextView headlineRule;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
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

  private HomeHeadlineInputtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clInputContent, @NonNull EaseInputEditText etInputMessage,
      @NonNull BLFrameLayout flChannelDiamond, @NonNull AppCompatTextView headlineRule,
      @NonNull ConstraintLayout inputContent, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivSendMessage, @NonNull LinearLayoutCompat llInput,
      @NonNull EaseEmojiconRvMenu menuEmoji, @NonNull MagicIndicator tabInputMessage,
      @NonNull AppCompatTextView tvChannelDiamond, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clInputContent = clInputContent;
    this.etInputMessage = etInputMessage;
    this.flChannelDiamond = flChannelDiamond;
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
  public static HomeHeadlineInputtextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadlineInputtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind receives. The parent only supplies
    // layout params, and addView attaches it afterwards. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_headline_inputtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadlineInputtextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so when a lookup comes back null the break leaves id naming that
    // view. The order is fixed, so with both iv_emoji and view_bg absent the error names iv_emoji,
    // and fixing it only brings up the next missing one.
    missingId: {
      id = R.id.cl_input_content;
      BLConstraintLayout clInputContent = ViewBindings.findChildViewById(rootView, id);
      if (clInputContent == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EaseInputEditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.fl_channel_diamond;
      BLFrameLayout flChannelDiamond = ViewBindings.findChildViewById(rootView, id);
      if (flChannelDiamond == null) {
        break missingId;
      }

      id = R.id.headline_rule;
      AppCompatTextView headlineRule = ViewBindings.findChildViewById(rootView, id);
      if (headlineRule == null) {
        break missingId;
      }

      // No id check happens here, so this step cannot break out. Unlike the lookups, it takes the
      // root as passed in, not a descendant found by id.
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
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The same rootView is cast twice, once for rootView and once already held in inputContent.
      // Both casts fail with ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeHeadlineInputtextBinding((ConstraintLayout) rootView, clInputContent,
          etInputMessage, flChannelDiamond, headlineRule, inputContent, ivEmoji, ivSendMessage,
          llInput, menuEmoji, tabInputMessage, tvChannelDiamond, viewBg);
    }
    // Looks up the resource name of the id that caused the break, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
