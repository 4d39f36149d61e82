/*
 * Gives typed access to the views of the crossroompk_bc_view layout, whose root is a
 * ConstraintLayout. Callers either call inflate, which builds the view tree and passes its root to
 * bind, or call bind directly on a root that is already inflated. bind finds the nine required
 * children by ID and throws a NullPointerException naming the first one it cannot find. Only bind
 * calls the private constructor, so each public field of a returned instance holds a view that was
 * found.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.countdownview.CountdownView;
import com.solrivel.cookieparty.ui.customView.RoomPkProgressBarView;

public final class CrossroompkBcViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 加赛
   */
  @NonNull
  public final BLTextView addtionPkTv;

  @NonNull
  public final LinearLayout countDowntimeLl;

  @NonNull
  public final ConstraintLayout crosspkBcLl;

  @NonNull
  public final RoomPkProgressBarView pkProgressbar;

  @NonNull
  public final AppCompatImageView pkStatus;

  @NonNull
  public final CountdownView roompkCountdownnew;

  @NonNull
  public final AppCompatImageView roompkpregressVictoryleft;

  @NonNull
  public final AppCompatImageView roompkpregressVictoryright;

  @NonNull
  public final TextView winFastTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private CrossroompkBcViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView addtionPkTv, @NonNull LinearLayout countDowntimeLl,
      @NonNull ConstraintLayout crosspkBcLl, @NonNull RoomPkProgressBarView pkProgressbar,
      @NonNull AppCompatImageView pkStatus, @NonNull CountdownView roompkCountdownnew,
      @NonNull AppCompatImageView roompkpregressVictoryleft,
      @NonNull AppCompatImageView roompkpregressVictoryright, @NonNull TextView winFastTv) {
    this.rootView = rootView;
    this.addtionPkTv = addtionPkTv;
    this.countDowntimeLl = countDowntimeLl;
    this.crosspkBcLl = crosspkBcLl;
    this.pkProgressbar = pkProgressbar;
    this.pkStatus = pkStatus;
    this.roompkCountdownnew = roompkCountdownnew;
    this.roompkpregressVictoryleft = roompkpregressVictoryleft;
    this.roompkpregressVictoryright = roompkpregressVictoryright;
    this.winFastTv = winFastTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossroompkBcViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossroompkBcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the parent only supplies
    // layout params and the addView call below does the attaching. The parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.crossroompk_bc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossroompkBcViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before it searches, so a break leaves id naming the view that
    // was not found. For example, if the first four children are found but pk_status is not, id
    // holds R.id.pk_status when the block exits and the last four children are never searched.
    missingId: {
      id = R.id.addtion_pk_tv;
      BLTextView addtionPkTv = ViewBindings.findChildViewById(rootView, id);
      if (addtionPkTv == null) {
        break missingId;
      }

      id = R.id.count_downtime_ll;
      LinearLayout countDowntimeLl = ViewBindings.findChildViewById(rootView, id);
      if (countDowntimeLl == null) {
        break missingId;
      }

      id = R.id.crosspk_bc_ll;
      ConstraintLayout crosspkBcLl = ViewBindings.findChildViewById(rootView, id);
      if (crosspkBcLl == null) {
        break missingId;
      }

      id = R.id.pk_progressbar;
      RoomPkProgressBarView pkProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressbar == null) {
        break missingId;
      }

      id = R.id.pk_status;
      AppCompatImageView pkStatus = ViewBindings.findChildViewById(rootView, id);
      if (pkStatus == null) {
        break missingId;
      }

      id = R.id.roompk_countdownnew;
      CountdownView roompkCountdownnew = ViewBindings.findChildViewById(rootView, id);
      if (roompkCountdownnew == null) {
        break missingId;
      }

      id = R.id.roompkpregress_victoryleft;
      AppCompatImageView roompkpregressVictoryleft = ViewBindings.findChildViewById(rootView, id);
      if (roompkpregressVictoryleft == null) {
        break missingId;
      }

      id = R.id.roompkpregress_victoryright;
      AppCompatImageView roompkpregressVictoryright = ViewBindings.findChildViewById(rootView, id);
      if (roompkpregressVictoryright == null) {
        break missingId;
      }

      id = R.id.win_fast_tv;
      TextView winFastTv = ViewBindings.findChildViewById(rootView, id);
      if (winFastTv == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a missing child is reported
      // before a root of the wrong type could raise a ClassCastException.
      return new CrossroompkBcViewBinding((ConstraintLayout) rootView, addtionPkTv,
          countDowntimeLl, crosspkBcLl, pkProgressbar, pkStatus, roompkCountdownnew,
          roompkpregressVictoryleft, roompkpregressVictoryright, winFastTv);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message names the missing entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
