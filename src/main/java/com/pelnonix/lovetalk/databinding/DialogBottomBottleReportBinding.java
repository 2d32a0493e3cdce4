/*
 * Binds the dialog_bottom_bottle_report layout, exposing its button, its RecyclerView and a Space.
 * Inflation and binding are split, so the same bind check can run on a view inflated elsewhere;
 * bind requires all three children and a ConstraintLayout root. The binding only finds the
 * RecyclerView; setting its adapter and layout manager is left to the caller.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class DialogBottomBottleReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A Space is looked up like any other child, so removing it from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Space space;

  private DialogBottomBottleReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKnow, @NonNull RecyclerView rvData, @NonNull Space space) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.rvData = rvData;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBottleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBottleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_bottle_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBottleReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the lookup that failed. For example, if rvData is absent, id
    // equals R.id.rvData and space is never searched.
    missingId: {
      id = R.id.btnKnow;
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new DialogBottomBottleReportBinding((ConstraintLayout) rootView, btnKnow, rvData,
          space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
