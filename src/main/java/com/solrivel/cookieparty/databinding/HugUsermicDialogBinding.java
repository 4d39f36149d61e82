/*
 * Binds the hug user mic dialog layout and exposes its list, title and root. inflate builds the
 * view tree and hands it to bind. bind resolves the list and title by id and throws for the first
 * one that is absent. roomfragmentRoot is the root view itself, so it needs no lookup.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;

public final class HugUsermicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView clearcharmRv;

  @NonNull
  public final AppCompatTextView clearcharmTitle;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, because bind assigns the root
   * here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout roomfragmentRoot;

  private HugUsermicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView clearcharmRv, @NonNull AppCompatTextView clearcharmTitle,
      @NonNull ConstraintLayout roomfragmentRoot) {
    this.rootView = rootView;
    this.clearcharmRv = clearcharmRv;
    this.clearcharmTitle = clearcharmTitle;
    this.roomfragmentRoot = roomfragmentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HugUsermicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HugUsermicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root can go to bind. addView attaches it only
    // on request, and it fails with a NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.hug_usermic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HugUsermicDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id changes before each lookup, so on break it names the missing view. If clearcharm_rv is
    // absent, clearcharm_title is never looked up.
    missingId: {
      id = R.id.clearcharm_rv;
      RecyclerView clearcharmRv = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmRv == null) {
        break missingId;
      }

      id = R.id.clearcharm_title;
      AppCompatTextView clearcharmTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearcharmTitle == null) {
        break missingId;
      }

      // Takes the root directly, so this step can never send control to the error path.
      ConstraintLayout roomfragmentRoot = (ConstraintLayout) rootView;

      return new HugUsermicDialogBinding((ConstraintLayout) rootView, clearcharmRv, clearcharmTitle,
          roomfragmentRoot);
    }
    // The message uses the resource name of the id saved before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
