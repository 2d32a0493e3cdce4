/*
 * Wraps the view tree inflated from the fragment_chat_action layout so callers reach ten of its
 * child views through typed final fields instead of repeated lookups. The inflate overloads build
 * the tree and pass its root to bind. bind resolves each child by ID and creates the instance
 * through the private constructor. bind can also be called on a tree inflated elsewhere. After
 * construction the object does no further lookups, so its fields refer to one specific view tree
 * and are only meaningful while that tree is in use.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnonix.lovetalk.R;

public final class FragmentChatActionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bgChatAction;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewEmpty;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private FragmentChatActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgChatAction,
      @NonNull TextView btnVip, @NonNull Guideline guideline1,
      @NonNull ConstraintLayout headerContainer, @NonNull View layoutStatusBar,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvData, @NonNull Toolbar toolbar,
      @NonNull TextView viewEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgChatAction = bgChatAction;
    this.btnVip = btnVip;
    this.guideline1 = guideline1;
    this.headerContainer = headerContainer;
    this.layoutStatusBar = layoutStatusBar;
    this.rvCategory = rvCategory;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, not a copy or a wrapper, so it is the view to place
    // in the hosting container.
    return rootView;
  }

  @NonNull
  public static FragmentChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_ attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout root rather than the
    // parent. parent is used only to generate suitable layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_chat_action, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: the first lookup that returns null breaks out while id still holds the ID
    // that failed, so the code after the block can name it. The lookups run in a fixed order, so
    // if several views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView. A null result means the inflated tree
      // has no view with this ID, or has one of another type.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_chat_action;
      ImageView bgChatAction = ViewBindings.findChildViewById(rootView, id);
      if (bgChatAction == null) {
        break missingId;
      }

      id = R.id.btnVip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // The ID resource is guideline_1 while the field is guideline1. Renaming the ID in the
      // layout changes both names.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new FragmentChatActionBinding((ConstraintLayout) rootView, appBarLayout, bgChatAction,
          btnVip, guideline1, headerContainer, layoutStatusBar, rvCategory, rvData, toolbar,
          viewEmpty);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
