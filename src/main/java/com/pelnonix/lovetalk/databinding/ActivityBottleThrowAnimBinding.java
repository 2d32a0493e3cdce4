/*
 * Binds the activity_bottle_throw_anim layout. inflate builds the tree, and bind finds its single
 * required ImageView under the ConstraintLayout root or throws, naming the missing id.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityBottleThrowAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding holds; bind fails unless the layout contains it.
   */
  @NonNull
  public final ImageView bottleView;

  private ActivityBottleThrowAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottleView) {
    this.rootView = rootView;
    this.bottleView = bottleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottleThrowAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleThrowAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottle_throw_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottleThrowAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottleView;
      ImageView bottleView = ViewBindings.findChildViewById(rootView, id);
      if (bottleView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityBottleThrowAnimBinding((ConstraintLayout) rootView, bottleView);
    }
    // Reached only when bottleView is not found; id still holds R.id.bottleView, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
