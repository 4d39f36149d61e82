/*
 * Binds the pk_result_dialog layout to twenty typed child views plus its FrameLayout root. inflate
 * builds the tree and passes its root to bind. bind searches for each view by id, in the
 * alphabetical order of the field names, and stops with a NullPointerException at the first id it
 * cannot find. Only when all twenty are present does bind call the private constructor, which
 * stores them in final fields. A binding therefore never holds a null view. Because the fields are
 * public and final, callers read them directly but cannot swap in other views.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.RoundImageView;

/**
* PK 结果的 弹框
*
 */
public final class PkResultDialogBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeIv;

  /**
   * The only ConstraintLayout field. bind searches the root's descendants at any depth, so views
   * nested inside it are found from rootView directly rather than through this field.
   */
  @NonNull
  public final ConstraintLayout firstLevelCl;

  /**
   * firstLevelIv, secondLevelIv and thirdLevelIv are the three RoundImageView fields; every other
   * image field is a plain ImageView.
   */
  @NonNull
  public final RoundImageView firstLevelIv;

  /**
   * firstLevelIv1 to firstLevelIv3 and firstWorthIv1 to firstWorthIv3 are six separate fields,
   * each bound to its own id rather than held in an array, so code that handles them in turn must
   * name each one.
   */
  @NonNull
  public final ImageView firstLevelIv1;

  @NonNull
  public final ImageView firstLevelIv2;

  @NonNull
  public final ImageView firstLevelIv3;

  @NonNull
  public final ImageView firstWorthIv1;

  @NonNull
  public final ImageView firstWorthIv2;

  @NonNull
  public final ImageView firstWorthIv3;

  /**
   * nicknameFirst, nicknameSecond and nicknameThird are found in that order, under ids with the
   * same suffixes.
   */
  @NonNull
  public final TextView nicknameFirst;

  @NonNull
  public final TextView nicknameSecond;

  @NonNull
  public final TextView nicknameThird;

  @NonNull
  public final ImageView pkResultFirst;

  @NonNull
  public final ImageView pkResultSecond;

  @NonNull
  public final ImageView pkResultThird;

  /**
   * A TextView bound separately from the three nickname TextViews, under R.id.pk_result_tv.
   */
  @NonNull
  public final TextView pkResultTv;

  @NonNull
  public final RoundImageView secondLevelIv;

  @NonNull
  public final RoundImageView thirdLevelIv;

  @NonNull
  public final View viewBg;

  /**
   * The twenty views come in the same order bind finds them. Many share a type, such as the
   * ImageView runs, so swapped arguments would still compile and would silently assign views to
   * the wrong fields.
   */
  private PkResultDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout firstLevelCl,
      @NonNull RoundImageView firstLevelIv, @NonNull ImageView firstLevelIv1,
      @NonNull ImageView firstLevelIv2, @NonNull ImageView firstLevelIv3,
      @NonNull ImageView firstWorthIv1, @NonNull ImageView firstWorthIv2,
      @NonNull ImageView firstWorthIv3, @NonNull TextView nicknameFirst,
      @NonNull TextView nicknameSecond, @NonNull TextView nicknameThird,
      @NonNull ImageView pkResultFirst, @NonNull ImageView pkResultSecond,
      @NonNull ImageView pkResultThird, @NonNull TextView pkResultTv,
      @NonNull RoundImageView secondLevelIv, @NonNull RoundImageView thirdLevelIv,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.closeIv = closeIv;
    this.firstLevelCl = firstLevelCl;
    this.firstLevelIv = firstLevelIv;
    this.firstLevelIv1 = firstLevelIv1;
    this.firstLevelIv2 = firstLevelIv2;
    this.firstLevelIv3 = firstLevelIv3;
    this.firstWorthIv1 = firstWorthIv1;
    this.firstWorthIv2 = firstWorthIv2;
    this.firstWorthIv3 = firstWorthIv3;
    this.nicknameFirst = nicknameFirst;
    this.nicknameSecond = nicknameSecond;
    this.nicknameThird = nicknameThird;
    this.pkResultFirst = pkResultFirst;
    this.pkResultSecond = pkResultSecond;
    this.pkResultThird = pkResultThird;
    this.pkResultTv = pkResultTv;
    this.secondLevelIv = secondLevelIv;
    this.thirdLevelIv = thirdLevelIv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root's LayoutParams are not resolved
   * against a parent.
   */
  @NonNull
  public static PkResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned and can be bound.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pk_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkResultDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a miss, the break leaves id set to the view being searched. For example, if
    // nickname_second is absent, the twelve views before it were found, and the seven after it are
    // never searched.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.first_level_cl;
      ConstraintLayout firstLevelCl = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelCl == null) {
        break missingId;
      }

      id = R.id.first_level_iv;
      RoundImageView firstLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelIv == null) {
        break missingId;
      }

      id = R.id.first_level_iv1;
      ImageView firstLevelIv1 = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelIv1 == null) {
        break missingId;
      }

      id = R.id.first_level_iv2;
      ImageView firstLevelIv2 = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelIv2 == null) {
        break missingId;
      }

      id = R.id.first_level_iv3;
      ImageView firstLevelIv3 = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelIv3 == null) {
        break missingId;
      }

      id = R.id.first_worth_iv1;
      ImageView firstWorthIv1 = ViewBindings.findChildViewById(rootView, id);
      if (firstWorthIv1 == null) {
        break missingId;
      }

      id = R.id.first_worth_iv2;
      ImageView firstWorthIv2 = ViewBindings.findChildViewById(rootView, id);
      if (firstWorthIv2 == null) {
        break missingId;
      }

      id = R.id.first_worth_iv3;
      ImageView firstWorthIv3 = ViewBindings.findChildViewById(rootView, id);
      if (firstWorthIv3 == null) {
        break missingId;
      }

      id = R.id.nickname_first;
      TextView nicknameFirst = ViewBindings.findChildViewById(rootView, id);
      if (nicknameFirst == null) {
        break missingId;
      }

      id = R.id.nickname_second;
      TextView nicknameSecond = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSecond == null) {
        break missingId;
      }

      id = R.id.nickname_third;
      TextView nicknameThird = ViewBindings.findChildViewById(rootView, id);
      if (nicknameThird == null) {
        break missingId;
      }

      id = R.id.pk_result_first;
      ImageView pkResultFirst = ViewBindings.findChildViewById(rootView, id);
      if (pkResultFirst == null) {
        break missingId;
      }

      id = R.id.pk_result_second;
      ImageView pkResultSecond = ViewBindings.findChildViewById(rootView, id);
      if (pkResultSecond == null) {
        break missingId;
      }

      id = R.id.pk_result_third;
      ImageView pkResultThird = ViewBindings.findChildViewById(rootView, id);
      if (pkResultThird == null) {
        break missingId;
      }

      id = R.id.pk_result_tv;
      TextView pkResultTv = ViewBindings.findChildViewById(rootView, id);
      if (pkResultTv == null) {
        break missingId;
      }

      id = R.id.second_level_iv;
      RoundImageView secondLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelIv == null) {
        break missingId;
      }

      id = R.id.third_level_iv;
      RoundImageView thirdLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdLevelIv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. A root that is not a FrameLayout
      // fails here with ClassCastException, after all the lookups have already run.
      return new PkResultDialogBinding((FrameLayout) rootView, bottomLl, closeIv, firstLevelCl,
          firstLevelIv, firstLevelIv1, firstLevelIv2, firstLevelIv3, firstWorthIv1, firstWorthIv2,
          firstWorthIv3, nicknameFirst, nicknameSecond, nicknameThird, pkResultFirst,
          pkResultSecond, pkResultThird, pkResultTv, secondLevelIv, thirdLevelIv, viewBg);
    }
    // The resource name has the form package:id/entry, e.g. "com.solrivel.cookieparty:id/close_iv"
    // when close_iv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out of bind and either inflate overload without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
