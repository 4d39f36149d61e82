/*
 * Holds typed references to the views of the activity_edit_info layout, plus the EditInfoViewModel
 * bound to them. The static inflate and bind entry points hand the layout resource to
 * ViewDataBinding helpers, which build a concrete subclass that passes each view to the protected
 * constructor. Callers first obtain an instance through inflate or bind, then call setViewModel.
 * After that, getViewModel returns the stored model. Before any model is set, mViewModel and
 * getViewModel stay null.
 */
package com.solrivel.cookieparty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.solrivel.cookieparty.R;
import com.solrivel.cookieparty.ui.customView.CircleImageView;
import com.solrivel.cookieparty.ui.customView.TagTextView;
import com.solrivel.cookieparty.viewmodel.EditInfoViewModel;

/**
 * Abstract because setViewModel has no body here, so each instance is a concrete subclass that
 * implements it and passes the views found in the layout to the constructor.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a binding always
   * refers to the same view objects for its whole life.
   */
  @NonNull
  public final FrameLayout commonToolbar;

  @NonNull
  public final ImageView ivAlbumArrow;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarArrow;

  @NonNull
  public final ImageView ivBirthdayArrow;

  @NonNull
  public final ImageView ivCityArrow;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivNicknameArrow;

  @NonNull
  public final ImageView ivSignatureArrow;

  @NonNull
  public final ImageView ivTagsArrow;

  @NonNull
  public final ConstraintLayout llAlbum;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final ConstraintLayout llBirthday;

  @NonNull
  public final ConstraintLayout llCity;

  @NonNull
  public final ConstraintLayout llConstellation;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final ConstraintLayout llSignature;

  @NonNull
  public final ConstraintLayout llTags;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * Custom tag view from the app's ui.customView package, used alongside the tvTags and tvTagsEdit
   * text views in the llTags row.
   */
  @NonNull
  public final TagTextView tagsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLogo;

  @NonNull
  public final MaterialTextView toolbarMenu;

  @NonNull
  public final MaterialTextView tvAlbum;

  @NonNull
  public final MaterialTextView tvAvatar;

  @NonNull
  public final MaterialTextView tvBirthday;

  @NonNull
  public final MaterialTextView tvBirthdayEdit;

  @NonNull
  public final MaterialTextView tvCity;

  @NonNull
  public final MaterialTextView tvCityEdit;

  @NonNull
  public final MaterialTextView tvConstellation;

  @NonNull
  public final MaterialTextView tvConstellationEdit;

  @NonNull
  public final MaterialTextView tvNickname;

  @NonNull
  public final MaterialTextView tvNicknameEdit;

  @NonNull
  public final MaterialTextView tvSignature;

  @NonNull
  public final MaterialTextView tvSignatureEdit;

  @NonNull
  public final MaterialTextView tvTags;

  @NonNull
  public final MaterialTextView tvTagsEdit;

  @Bindable
  protected EditInfoViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go only to the superclass, while every other parameter
   * is copied into the field of the same name.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonToolbar, ImageView ivAlbumArrow, CircleImageView ivAvatar,
      ImageView ivAvatarArrow, ImageView ivBirthdayArrow, ImageView ivCityArrow, ImageView ivNav,
      ImageView ivNicknameArrow, ImageView ivSignatureArrow, ImageView ivTagsArrow,
      ConstraintLayout llAlbum, ConstraintLayout llAvatar, ConstraintLayout llBirthday,
      ConstraintLayout llCity, ConstraintLayout llConstellation, ConstraintLayout llNickname,
      ConstraintLayout llSignature, ConstraintLayout llTags, RecyclerView rvAlbum,
      TagTextView tagsView, Toolbar toolbar, FrameLayout toolbarLogo, MaterialTextView toolbarMenu,
      MaterialTextView tvAlbum, MaterialTextView tvAvatar, MaterialTextView tvBirthday,
      MaterialTextView tvBirthdayEdit, MaterialTextView tvCity, MaterialTextView tvCityEdit,
      MaterialTextView tvConstellation, MaterialTextView tvConstellationEdit,
      MaterialTextView tvNickname, MaterialTextView tvNicknameEdit, MaterialTextView tvSignature,
      MaterialTextView tvSignatureEdit, MaterialTextView tvTags, MaterialTextView tvTagsEdit) {
    // Java requires the superclass constructor to run before any field assignment, so
    // ViewDataBinding is set up with the root view before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivAlbumArrow = ivAlbumArrow;
    this.ivAvatar = ivAvatar;
    this.ivAvatarArrow = ivAvatarArrow;
    this.ivBirthdayArrow = ivBirthdayArrow;
    this.ivCityArrow = ivCityArrow;
    this.ivNav = ivNav;
    this.ivNicknameArrow = ivNicknameArrow;
    this.ivSignatureArrow = ivSignatureArrow;
    this.ivTagsArrow = ivTagsArrow;
    this.llAlbum = llAlbum;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llCity = llCity;
    this.llConstellation = llConstellation;
    this.llNickname = llNickname;
    this.llSignature = llSignature;
    this.llTags = llTags;
    this.rvAlbum = rvAlbum;
    this.tagsView = tagsView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.tvAlbum = tvAlbum;
    this.tvAvatar = tvAvatar;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayEdit = tvBirthdayEdit;
    this.tvCity = tvCity;
    this.tvCityEdit = tvCityEdit;
    this.tvConstellation = tvConstellation;
    this.tvConstellationEdit = tvConstellationEdit;
    this.tvNickname = tvNickname;
    this.tvNicknameEdit = tvNicknameEdit;
    this.tvSignature = tvSignature;
    this.tvSignatureEdit = tvSignatureEdit;
    this.tvTags = tvTags;
    this.tvTagsEdit = tvTagsEdit;
  }

  /**
   * Accepts null, which matches getViewModel being nullable; the storing and any rebinding happen
   * in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  @Nullable
  public EditInfoViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and reaches the two-argument overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload, so root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_info into root if attachToRoot is true and
    // returns the typed binding; when root is null the layout params are not taken from a parent.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the binding's root view to a
    // hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    // Delegates with the default component, the same default that the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id tells ViewDataBinding which binding class to build for
    // this view, which is expected to come from activity_edit_info.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
