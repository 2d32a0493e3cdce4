/*
 * Binds the activity_bottle_mine layout. inflate builds the tree from that layout, and bind
 * resolves four required views under the ConstraintLayout root and stores them, with the root, in
 * public final fields. bind throws when any of those views is absent, so every instance holds all
 * four.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityBottleMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTakeBottle;

  @NonNull
  public final ConstraintLayout layoutBottleEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView viewEmptyLabel;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityBottleMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTakeBottle, @NonNull ConstraintLayout layoutBottleEmpty,
      @NonNull RecyclerView rvData, @NonNull TextView viewEmptyLabel) {
    this.rootView = rootView;
    this.btnTakeBottle = btnTakeBottle;
    this.layoutBottleEmpty = layoutBottleEmpty;
    this.rvData = rvData;
    this.viewEmptyLabel = viewEmptyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottleMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottle_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottleMineBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. For example, if btnTakeBottle is found but
    // layoutBottleEmpty is not, id still holds R.id.layoutBottleEmpty when the break lands at the
    // throw.
    int id;
    missingId: {
      id = R.id.btnTakeBottle;
      Button btnTakeBottle = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBottle == null) {
        break missingId;
      }

      id = R.id.layoutBottleEmpty;
      ConstraintLayout layoutBottleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottleEmpty == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.viewEmptyLabel;
      TextView viewEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLabel == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityBottleMineBinding((ConstraintLayout) rootView, btnTakeBottle,
          layoutBottleEmpty, rvData, viewEmptyLabel);
    }
    // Turns the id of the first view not found into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
