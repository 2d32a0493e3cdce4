/*
 * Builds a typed holder for the views of the activity_base layout, either by inflating that layout
 * or by binding an already inflated root. Both inflate variants end in bind, which looks up each
 * required child by id and passes all of them to the private constructor. If any child is absent,
 * bind throws a NullPointerException naming the missing id. The resulting object holds fixed
 * references to those views, and getRoot exposes the root.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind also passes this same object as
   * viewRoot, so both fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerAction;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final ConstraintLayout headerRoot;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar loadAdAgain;

  @NonNull
  public final ConstraintLayout pbLoading;

  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final View viewStatusBar;

  /**
   * Holds the stub as it was found when bind ran. Once the stub inflates and replaces itself in
   * the hierarchy, this field still points at the stub, not at the layout it produced.
   */
  @NonNull
  public final ViewStub viewStub;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerAction,
      @NonNull ImageView headerBack, @NonNull ConstraintLayout headerRoot,
      @NonNull TextView headerTitle, @NonNull ProgressBar loadAdAgain,
      @NonNull ConstraintLayout pbLoading, @NonNull ConstraintLayout viewHeader,
      @NonNull ConstraintLayout viewRoot, @NonNull View viewStatusBar,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.headerAction = headerAction;
    this.headerBack = headerBack;
    this.headerRoot = headerRoot;
    this.headerTitle = headerTitle;
    this.loadAdAgain = loadAdAgain;
    this.pbLoading = pbLoading;
    this.viewHeader = viewHeader;
    this.viewRoot = viewRoot;
    this.viewStatusBar = viewStatusBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand, so the returned
    // value is the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Control then
    // reaches the error path with id still holding the id of the missing view.
    missingId: {
      id = R.id.header_action;
      TextView headerAction = ViewBindings.findChildViewById(rootView, id);
      if (headerAction == null) {
        break missingId;
      }

      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_root;
      ConstraintLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loadAdAgain;
      ProgressBar loadAdAgain = ViewBindings.findChildViewById(rootView, id);
      if (loadAdAgain == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ConstraintLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.view_header;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is obtained by a cast instead. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ActivityBaseBinding((ConstraintLayout) rootView, headerAction, headerBack,
          headerRoot, headerTitle, loadAdAgain, pbLoading, viewHeader, viewRoot, viewStatusBar,
          viewStub);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if header_title is absent, the message ends in id/header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
