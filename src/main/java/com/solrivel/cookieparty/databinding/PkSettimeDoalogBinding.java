/*
 * Binds the pk_settime_doalog layout to a FrameLayout root and four children, one of them a
 * WheelView. inflate creates the tree and passes its root to bind. bind looks the four children up
 * by id in field-name order and throws NullPointerException naming the first one it cannot find.
 * Only after all four are found does the private constructor fill the final fields, so callers
 * always get a complete binding.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.solrivel.cookieparty.R;

/**
* PK 底部弹框
*
 */
public final class PkSettimeDoalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * R.id.bottom_ll is the same constant other bindings use; in this layout the view is a
   * BLLinearLayout, and bind assigns it as that type.
   */
  @NonNull
  public final BLLinearLayout bottomLl;

  @NonNull
  public final BLTextView btnNext;

  @NonNull
  public final View viewBg;

  /**
   * A WheelView from com.contrarywind, bound like the other views and required by bind.
   */
  @NonNull
  public final WheelView wheelviewTime;

  private PkSettimeDoalogBinding(@NonNull FrameLayout rootView, @NonNull BLLinearLayout bottomLl,
      @NonNull BLTextView btnNext, @NonNull View viewBg, @NonNull WheelView wheelviewTime) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.btnNext = btnNext;
    this.viewBg = viewBg;
    this.wheelviewTime = wheelviewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkSettimeDoalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkSettimeDoalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned for binding. Attaching happens through
    // addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pk_settime_doalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkSettimeDoalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A miss leaves id at the view being searched. For example, if btn_next is absent, bottom_ll
    // was found and view_bg is never searched.
    missingId: {
      id = R.id.bottom_ll;
      BLLinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.btn_next;
      BLTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.wheelview_time;
      WheelView wheelviewTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewTime == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PkSettimeDoalogBinding((FrameLayout) rootView, bottomLl, btnNext, viewBg,
          wheelviewTime);
    }
    // e.g. "Missing required view with ID: com.solrivel.cookieparty:id/wheelview_time" when the
    // wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
