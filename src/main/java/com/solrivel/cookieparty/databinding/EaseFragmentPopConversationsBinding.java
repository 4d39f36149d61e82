/*
 * Gives typed access to the views of the ease_fragment_pop_conversations layout. inflate creates
 * the tree from that layout and calls bind, and bind resolves every required child by id before
 * calling the private constructor. A binding therefore exists only when all the lookups have
 * succeeded, and none of its fields is null. If a child is absent, bind stops at the first one
 * missing in its lookup order and throws a NullPointerException with that id's resource name.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.easeui.modules.conversation.EaseConversationListLayout;

public final class EaseFragmentPopConversationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout must have one
   * at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseConversationListLayout listConversation;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatImageView notificationClose;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final BLTextView notificationToset;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private EaseFragmentPopConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull EaseConversationListLayout listConversation, @NonNull LinearLayout llRoot,
      @NonNull AppCompatImageView notificationClose,
      @NonNull ConstraintLayout notificationLayout, @NonNull BLTextView notificationToset,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.llRoot = llRoot;
    this.notificationClose = notificationClose;
    this.notificationLayout = notificationLayout;
    this.notificationToset = notificationToset;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentPopConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentPopConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than the
    // parent; attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_fragment_pop_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentPopConversationsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.list_conversation;
      EaseConversationListLayout listConversation = ViewBindings.findChildViewById(rootView, id);
      if (listConversation == null) {
        break missingId;
      }

      // The root is taken as is, not searched for; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.notification_close;
      AppCompatImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      // The generic lookup casts the found view to ConstraintLayout on assignment, so a view of
      // another type under this id throws ClassCastException.
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_toset;
      BLTextView notificationToset = ViewBindings.findChildViewById(rootView, id);
      if (notificationToset == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new EaseFragmentPopConversationsBinding((LinearLayout) rootView, listConversation,
          llRoot, notificationClose, notificationLayout, notificationToset, srlRefresh);
    }
    // The label is left only after a failed lookup, with id still set to that child; if
    // srl_refresh alone is missing, every earlier check passes and the message names srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
