/*
 * Maps the pk_invitecrossroom_doalog layout onto six typed child-view fields and its FrameLayout
 * root. Callers either inflate through one of the two factory methods or pass an already inflated
 * root to bind. Both paths look up each id in turn and throw on the first one that is absent,
 * naming it. The fields and ids overlap with PkEnteranotherroomDoalogBinding, except that a single
 * inviteCancelBt takes the place of that class's two buttons.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

public final class PkInvitecrossroomDoalogBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Found under invite_cancel_bt; the layout must use a BLTextView there for the typed assignment
   * in bind to succeed.
   */
  @NonNull
  public final BLTextView inviteCancelBt;

  @NonNull
  public final BLView inviteHeadFrame;

  @NonNull
  public final RoundImageView invitePkHead;

  @NonNull
  public final TextView invitePkName;

  @NonNull
  public final View viewBg;

  private PkInvitecrossroomDoalogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull BLTextView inviteCancelBt,
      @NonNull BLView inviteHeadFrame, @NonNull RoundImageView invitePkHead,
      @NonNull TextView invitePkName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.inviteCancelBt = inviteCancelBt;
    this.inviteHeadFrame = inviteHeadFrame;
    this.invitePkHead = invitePkHead;
    this.invitePkName = invitePkName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkInvitecrossroomDoalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkInvitecrossroomDoalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_invitecrossroom_doalog, parent, false);
    // parent must not be null when this flag is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before testing for null, so at the break id names the failing view.
   * For example, if only invite_head_frame is absent, the first two lookups pass and the exception
   * names invite_head_frame.
   */
  @NonNull
  public static PkInvitecrossroomDoalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.invite_cancel_bt;
      BLTextView inviteCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (inviteCancelBt == null) {
        break missingId;
      }

      id = R.id.invite_head_frame;
      BLView inviteHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (inviteHeadFrame == null) {
        break missingId;
      }

      id = R.id.invite_pk_head;
      RoundImageView invitePkHead = ViewBindings.findChildViewById(rootView, id);
      if (invitePkHead == null) {
        break missingId;
      }

      id = R.id.invite_pk_name;
      TextView invitePkName = ViewBindings.findChildViewById(rootView, id);
      if (invitePkName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PkInvitecrossroomDoalogBinding((FrameLayout) rootView, bottomLl, inviteCancelBt,
          inviteHeadFrame, invitePkHead, invitePkName, viewBg);
    }
    // getResourceName gives the package-qualified name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
