/*
 * Binds the activity_chat_action layout. inflate builds the view tree from that layout, and bind
 * finds nine required views below the ConstraintLayout root, including a Material AppBarLayout and
 * an AppCompat Toolbar. It hands them to the private constructor, which stores them in public
 * final fields for callers. If any view is absent, bind stops at the first one and throws with
 * that view's resource name.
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

public final class ActivityChatActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppBarLayout comes from the Material components library, so the layout must declare that
   * class, or a subclass, under this id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView changeForAnother;

  /**
   * The field name ivBack does not match its resource id; see the lookup in bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ImageView phoneLogo;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ImageView titleLogo;

  /**
   * This is the AndroidX AppCompat Toolbar, not the platform android.widget.Toolbar, so the layout
   * element must be that class or a subclass for the cast to hold.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topHeader;

  private ActivityChatActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView changeForAnother,
      @NonNull ImageView ivBack, @NonNull View layoutStatusBar, @NonNull ImageView phoneLogo,
      @NonNull RecyclerView rvData, @NonNull ImageView titleLogo, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changeForAnother = changeForAnother;
    this.ivBack = ivBack;
    this.layoutStatusBar = layoutStatusBar;
    this.phoneLogo = phoneLogo;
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
  public static ActivityChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatActionBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break it still holds the first id not found, in the
    // order checked below.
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

      // Looks up R.id.iv_back, not ivBack as ActivityBottleChatBinding does. If this id is missing
      // from the layout, the exception names iv_back even though the field is ivBack.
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

      id = R.id.phoneLogo;
      ImageView phoneLogo = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogo == null) {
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
      // Resolved like every other view; the result is cast to the AppCompat Toolbar type when
      // assigned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException. Arguments are passed by position in constructor order.
      return new ActivityChatActionBinding((ConstraintLayout) rootView, appBarLayout,
          changeForAnother, ivBack, layoutStatusBar, phoneLogo, rvData, titleLogo, toolbar,
          topHeader);
    }
    // Reached only through a break; the message gives the resource name of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
