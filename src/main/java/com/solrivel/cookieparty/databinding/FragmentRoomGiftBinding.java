/*
 * Follows the same pattern as the emoji binding, but for fragment_room_gift, whose list is a
 * BottomSheetDialogFragmentConflictRecyclerView under a CommentLayout root. inflate builds the
 * view tree and hands it to bind, which looks up the list by id and throws at once if it is
 * absent.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.BottomSheetDialogFragmentConflictRecyclerView;
import com.solrivel.cookieparty.ui.customView.CommentLayout;

public final class FragmentRoomGiftBinding implements ViewBinding {
  @NonNull
  private final CommentLayout rootView;

  @NonNull
  public final BottomSheetDialogFragmentConflictRecyclerView recyclerView;

  private FragmentRoomGiftBinding(@NonNull CommentLayout rootView,
      @NonNull BottomSheetDialogFragmentConflictRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CommentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The lookup is typed by this assignment, so a view with this id but of another class fails
      // the cast here rather than later.
      BottomSheetDialogFragmentConflictRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRoomGiftBinding((CommentLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
