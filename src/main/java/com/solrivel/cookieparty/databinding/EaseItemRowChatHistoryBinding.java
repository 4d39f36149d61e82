/*
 * Wraps the ease_item_row_chat_history layout, a ConstraintLayout root with eleven required child
 * views, in a single typed object. inflate builds the tree and calls bind. bind looks up the
 * eleven children by id in alphabetical field order and takes the root itself as listIteaseLayout.
 * It then passes the root and those twelve views to the private constructor. A missing child stops
 * binding with a NullPointerException carrying that child's resource name, so a built binding has
 * no null field.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.chat.easeui.widget.EaseImageView;

public final class EaseItemRowChatHistoryBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the inflated root to ConstraintLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final ImageView avatarInRoom;

  @NonNull
  public final AppCompatButton btnFindTa;

  @NonNull
  public final ImageView level;

  /**
   * Not a separate child: bind stores the root here, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final ImageView worth;

  /**
   * Arguments follow the fields' alphabetical order, and many share a type (five TextViews, four
   * ImageViews), so swapping two of them would still compile while binding the wrong views.
   */
  private EaseItemRowChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull ImageView avatarInRoom,
      @NonNull AppCompatButton btnFindTa, @NonNull ImageView level,
      @NonNull ConstraintLayout listIteaseLayout, @NonNull TextView mentioned,
      @NonNull TextView message, @NonNull ImageView msgState, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView unreadMsgNumber, @NonNull ImageView worth) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarInRoom = avatarInRoom;
    this.btnFindTa = btnFindTa;
    this.level = level;
    this.listIteaseLayout = listIteaseLayout;
    this.mentioned = mentioned;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
    this.worth = worth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the caller supplies no parent, so no parent-generated layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_item_row_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_in_room;
      ImageView avatarInRoom = ViewBindings.findChildViewById(rootView, id);
      if (avatarInRoom == null) {
        break missingId;
      }

      id = R.id.btn_find_ta;
      AppCompatButton btnFindTa = ViewBindings.findChildViewById(rootView, id);
      if (btnFindTa == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // Placed between the level and mentioned lookups to keep alphabetical order; it is a cast,
      // not a lookup, so it can never take the missing-view path.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) rootView;

      id = R.id.mentioned;
      TextView mentioned = ViewBindings.findChildViewById(rootView, id);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.worth;
      ImageView worth = ViewBindings.findChildViewById(rootView, id);
      if (worth == null) {
        break missingId;
      }

      return new EaseItemRowChatHistoryBinding((ConstraintLayout) rootView, avatar, avatarInRoom,
          btnFindTa, level, listIteaseLayout, mentioned, message, msgState, name, time,
          unreadMsgNumber, worth);
    }
    // id holds whichever lookup broke out; for example, if avatar, avatar_in_room and btn_find_ta
    // are found but level is not, the message names level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
