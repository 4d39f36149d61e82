/*
 * Binds the pk_receivecrossroom_doalog layout to typed fields. Either inflate overload builds the
 * view tree and hands its root to bind, or a caller passes an already inflated root to bind
 * directly. bind looks up seven descendant views by id and throws a NullPointerException naming
 * the first one it cannot find. Every field is final and set once in the private constructor, so a
 * binding either holds all seven views or is never created.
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

/**
 * 被邀请 跨房pk 弹框
 *
 */
public final class PkReceivecrossroomDoalogBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to FrameLayout, so this is the same object
   * the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final BLTextView inviteAccept;

  @NonNull
  public final BLView inviteHeadFrame;

  @NonNull
  public final RoundImageView invitePkHead;

  @NonNull
  public final TextView invitePkName;

  @NonNull
  public final BLTextView inviteRefuse;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances only come from bind, after every view has been checked for null.
   */
  private PkReceivecrossroomDoalogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull BLTextView inviteAccept,
      @NonNull BLView inviteHeadFrame, @NonNull RoundImageView invitePkHead,
      @NonNull TextView invitePkName, @NonNull BLTextView inviteRefuse, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.inviteAccept = inviteAccept;
    this.inviteHeadFrame = inviteHeadFrame;
    this.invitePkHead = invitePkHead;
    this.invitePkName = invitePkName;
    this.inviteRefuse = inviteRefuse;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the layout root gets no LayoutParams built
   * from a parent.
   */
  @NonNull
  public static PkReceivecrossroomDoalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkReceivecrossroomDoalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent still
    // supplies LayoutParams and the new root, not the parent, is returned. addView then attaches
    // it; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.pk_receivecrossroom_doalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkReceivecrossroomDoalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so after a break, id still holds the view that was
    // absent. Lookups stop at the first miss, and views after it are never searched.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.invite_accept;
      BLTextView inviteAccept = ViewBindings.findChildViewById(rootView, id);
      if (inviteAccept == null) {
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

      id = R.id.invite_refuse;
      BLTextView inviteRefuse = ViewBindings.findChildViewById(rootView, id);
      if (inviteRefuse == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned non-null. The cast throws ClassCastException if
      // the bound root is not a FrameLayout.
      return new PkReceivecrossroomDoalogBinding((FrameLayout) rootView, bottomLl, inviteAccept,
          inviteHeadFrame, invitePkHead, invitePkName, inviteRefuse, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by full resource name, e.g. "Missing required view with ID:
    // com.solrivel.cookieparty:id/invite_accept".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
