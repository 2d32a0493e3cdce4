/*
 * Binds the rv_home_item layout, a ConstraintLayout holding a Button, an ImageView, two TextViews
 * and a nested RecyclerView. inflate creates the views and passes the root to bind, which resolves
 * the five children in a fixed order and stores them in final public fields. The binding is
 * all-or-nothing: one absent child makes bind throw before any object is built.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class RvHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView noCategoryView;

  /**
   * A nested list inside the layout; its adapter and layout manager are not set by the binding.
   */
  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final TextView tvTitle;

  private RvHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnViewAll,
      @NonNull ImageView ivLogo, @NonNull TextView noCategoryView, @NonNull RecyclerView rvCate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.ivLogo = ivLogo;
    this.noCategoryView = noCategoryView;
    this.rvCate = rvCate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() to a hierarchy itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.btnViewAll;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.noCategoryView;
      TextView noCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (noCategoryView == null) {
        break missingId;
      }

      id = R.id.rvCate;
      // The result is typed by the variable, so a view with this id that is not a RecyclerView
      // fails with ClassCastException, not with the missing-view message.
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvHomeItemBinding((ConstraintLayout) rootView, btnViewAll, ivLogo, noCategoryView,
          rvCate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
