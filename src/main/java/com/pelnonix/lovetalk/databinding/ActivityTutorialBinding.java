/*
 * Turns the activity_tutorial layout into an object that holds its views by type. inflate builds
 * the tree and passes its root to bind. bind finds 11 required children by id in a fixed order and
 * hands them, with the root, to a private constructor. If any child is absent, binding stops at
 * the first one with a NullPointerException that names its resource.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

/**
 * Holds only final references set once by the private constructor, so a bound instance never
 * changes which views it points to.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStep01;

  @NonNull
  public final ImageView ivStep02;

  @NonNull
  public final ImageView ivStep03;

  @NonNull
  public final ConstraintLayout layoutHistoryLabel;

  /**
   * Typed as a plain View, so the layout may use any View subclass for R.id.layoutStatusBar
   * without failing the type check in bind.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvStep01;

  @NonNull
  public final TextView tvStep02;

  @NonNull
  public final TextView tvStep03;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call at the end of bind; the three step ImageViews and the
   * four TextViews share types, so swapping two of them would still compile.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStep01, @NonNull ImageView ivStep02, @NonNull ImageView ivStep03,
      @NonNull ConstraintLayout layoutHistoryLabel, @NonNull View layoutStatusBar,
      @NonNull TextView tvNote, @NonNull TextView tvStep01, @NonNull TextView tvStep02,
      @NonNull TextView tvStep03, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStep01 = ivStep01;
    this.ivStep02 = ivStep02;
    this.ivStep03 = ivStep03;
    this.layoutHistoryLabel = layoutHistoryLabel;
    this.layoutStatusBar = layoutStatusBar;
    this.tvNote = tvNote;
    this.tvStep01 = tvStep01;
    this.tvStep02 = tvStep02;
    this.tvStep03 = tvStep03;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout's own root is returned and passed to bind,
    // while a non-null parent still supplies LayoutParams. With the one-argument inflate the
    // parent is null, and the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set, so its name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_back and tv_title are absent, the error names
      // iv_back, the first failing check.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_step_01;
      ImageView ivStep01 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep01 == null) {
        break missingId;
      }

      id = R.id.iv_step_02;
      ImageView ivStep02 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep02 == null) {
        break missingId;
      }

      id = R.id.iv_step_03;
      ImageView ivStep03 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep03 == null) {
        break missingId;
      }

      id = R.id.layout_history_label;
      ConstraintLayout layoutHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryLabel == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_step_01;
      TextView tvStep01 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep01 == null) {
        break missingId;
      }

      id = R.id.tv_step_02;
      TextView tvStep02 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep02 == null) {
        break missingId;
      }

      id = R.id.tv_step_03;
      TextView tvStep03 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep03 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // view is a different type.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, ivBack, ivStep01, ivStep02,
          ivStep03, layoutHistoryLabel, layoutStatusBar, tvNote, tvStep01, tvStep02, tvStep03,
          tvTitle);
    }
    // id still holds the value set just before the failed check, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
