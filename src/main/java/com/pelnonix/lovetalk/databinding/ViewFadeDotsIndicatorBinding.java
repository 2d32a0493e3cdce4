/*
 * Gives typed access to the views of the view_fade_dots_indicator layout: a RelativeLayout root
 * holding two ImageViews, dot and dotStroke. The inflate methods build the layout and pass its
 * root to bind, which looks up both children and returns a binding or throws.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

@SuppressWarnings("ALL")
public final class ViewFadeDotsIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView dotStroke;

  private ViewFadeDotsIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dot,
      @NonNull ImageView dotStroke) {
    this.rootView = rootView;
    this.dot = dot;
    this.dotStroke = dotStroke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFadeDotsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFadeDotsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the RelativeLayout root itself is returned; adding it
    // to parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fade_dots_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFadeDotsIndicatorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // dot is checked before dot_stroke, so when both are missing the error names dot.
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot_stroke;
      ImageView dotStroke = ViewBindings.findChildViewById(rootView, id);
      if (dotStroke == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the ConstraintLayout roots of the other item
      // layouts, so a view of a different type throws ClassCastException.
      return new ViewFadeDotsIndicatorBinding((RelativeLayout) rootView, dot, dotStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
