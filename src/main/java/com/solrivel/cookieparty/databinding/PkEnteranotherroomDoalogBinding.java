/*
 * Binds the pk_enteranotherroom_doalog layout to seven typed view fields plus its FrameLayout
 * root. The inflate overloads create the view tree and delegate to bind. bind finds each child by
 * id, breaks out of the labelled block at the first null and throws with that id's resource name;
 * otherwise it passes every view to the private constructor. Several fields use types beyond the
 * platform widgets: BLTextView and BLView from the background library, and RoundImageView from the
 * app's customView package.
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

public final class PkEnteranotherroomDoalogBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; the cast in bind makes a layout root that is not a FrameLayout
   * fail with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final BLTextView enterroomSure;

  /**
   * The field name follows the layout id entertoom_refuse as written, and bind looks the view up
   * by that id.
   */
  @NonNull
  public final BLTextView entertoomRefuse;

  @NonNull
  public final BLView inviteHeadFrame;

  /**
   * Declared as RoundImageView, so the layout must use that class at invite_pk_head; otherwise the
   * assignment from findChildViewById fails at runtime with ClassCastException.
   */
  @NonNull
  public final RoundImageView invitePkHead;

  @NonNull
  public final TextView invitePkName;

  @NonNull
  public final View viewBg;

  private PkEnteranotherroomDoalogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull BLTextView enterroomSure,
      @NonNull BLTextView entertoomRefuse, @NonNull BLView inviteHeadFrame,
      @NonNull RoundImageView invitePkHead, @NonNull TextView invitePkName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.enterroomSure = enterroomSure;
    this.entertoomRefuse = entertoomRefuse;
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

  /**
   * Same as the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static PkEnteranotherroomDoalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkEnteranotherroomDoalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to this layout's root so bind can search under it;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.pk_enteranotherroom_doalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bottom_ll, enterroom_sure, entertoom_refuse, invite_head_frame,
   * invite_pk_head, invite_pk_name, view_bg. A view that exists but has the wrong class is not
   * reported through missingId; it surfaces as ClassCastException instead.
   */
  @NonNull
  public static PkEnteranotherroomDoalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.enterroom_sure;
      BLTextView enterroomSure = ViewBindings.findChildViewById(rootView, id);
      if (enterroomSure == null) {
        break missingId;
      }

      id = R.id.entertoom_refuse;
      BLTextView entertoomRefuse = ViewBindings.findChildViewById(rootView, id);
      if (entertoomRefuse == null) {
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

      // All seven locals are non-null here, which matches the @NonNull fields.
      return new PkEnteranotherroomDoalogBinding((FrameLayout) rootView, bottomLl, enterroomSure,
          entertoomRefuse, inviteHeadFrame, invitePkHead, invitePkName, viewBg);
    }
    // Builds the message from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
