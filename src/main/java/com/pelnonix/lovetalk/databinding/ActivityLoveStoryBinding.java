/*
 * Binds the activity_love_story layout. inflate builds the tree from the layout resource and hands
 * it to bind, which resolves nine required children by id in a fixed order. bind passes them with
 * the root to the private constructor, after which the public final fields give direct typed
 * access. getRoot returns the tree for use as content or for adding to a parent. The first child
 * that cannot be found stops binding with a NullPointerException carrying its resource name.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnonix.lovetalk.R;

public final class ActivityLoveStoryBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView changeForAnother;

  @NonNull
  public final ImageView heartLogo;

  /**
   * Bound to the id iv_back rather than to an id spelled like the field.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a plain View, so the lookup accepts any widget type under this id.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topHeader;

  private ActivityLoveStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView changeForAnother,
      @NonNull ImageView heartLogo, @NonNull ImageView ivBack, @NonNull View layoutStatusBar,
      @NonNull RecyclerView rvData, @NonNull ImageView titleLogo, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changeForAnother = changeForAnother;
    this.heartLogo = heartLogo;
    this.ivBack = ivBack;
    this.layoutStatusBar = layoutStatusBar;
    this.rvData = rvData;
    this.titleLogo = titleLogo;
    this.toolbar = toolbar;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create layout params for the root, so its layout_
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when a parent is given, it only supplies layout params.
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveStoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.changeForAnother;
      ImageView changeForAnother = ViewBindings.findChildViewById(rootView, id);
      if (changeForAnother == null) {
        break missingId;
      }

      id = R.id.heartLogo;
      ImageView heartLogo = ViewBindings.findChildViewById(rootView, id);
      if (heartLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.titleLogo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views, checked in order from
      // appBarLayout through topHeader.
      return new ActivityLoveStoryBinding((ConstraintLayout) rootView, appBarLayout,
          changeForAnother, heartLogo, ivBack, layoutStatusBar, rvData, titleLogo, toolbar,
          topHeader);
    }
    // Every break lands here, with id holding the id that failed. For example, a layout that has
    // the five views before rvData but lacks rvData yields a message ending in id/rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
