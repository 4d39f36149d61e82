/*
 * Binds the teampk_bc_view layout and exposes eight of its children under a ConstraintLayout root.
 * They are a BLTextView, a LinearLayout, a RoomPkProgressBarView, three AppCompatImageViews, a
 * CountdownView and a TextView. Callers obtain the binding through inflate, which delegates to
 * bind, or through bind on an already inflated root. bind resolves all eight ids one after another
 * and passes them to the private constructor. Nothing is stored apart from these final references,
 * which point to the views found at bind time.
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

public final class TeampkBcViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView addtionPkTv;

  @NonNull
  public final LinearLayout countDowntimeLl;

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

  private TeampkBcViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView addtionPkTv, @NonNull LinearLayout countDowntimeLl,
      @NonNull RoomPkProgressBarView pkProgressbar, @NonNull AppCompatImageView pkStatus,
      @NonNull CountdownView roompkCountdownnew,
      @NonNull AppCompatImageView roompkpregressVictoryleft,
      @NonNull AppCompatImageView roompkpregressVictoryright, @NonNull TextView winFastTv) {
    this.rootView = rootView;
    this.addtionPkTv = addtionPkTv;
    this.countDowntimeLl = countDowntimeLl;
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
  public static TeampkBcViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root keeps default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeampkBcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself. Attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.teampk_bc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeampkBcViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow the field order, addtion_pk_tv through win_fast_tv. If pk_status and
    // win_fast_tv are both absent, the block stops at pk_status and only that id is reported.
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

      // Reaching this point means all eight lookups succeeded, so each constructor argument can be
      // non-null.
      return new TeampkBcViewBinding((ConstraintLayout) rootView, addtionPkTv, countDowntimeLl,
          pkProgressbar, pkStatus, roompkCountdownnew, roompkpregressVictoryleft,
          roompkpregressVictoryright, winFastTv);
    }
    // id was last set to the id whose lookup returned null, so the message names the absent view
    // rather than one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
