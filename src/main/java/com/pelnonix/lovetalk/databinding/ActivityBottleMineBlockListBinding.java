/*
 * Binds the activity_bottle_mine_block_list layout. inflate builds the tree from that layout, and
 * bind finds three required views under its ConstraintLayout root and passes them to the private
 * constructor. The returned object exposes them as public final fields, and bind throws if any of
 * them is missing.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityBottleMineBlockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three fields share their id names with fields in ActivityBottleMineBinding, but here
   * they are looked up in activity_bottle_mine_block_list. Each binding therefore holds only views
   * from its own inflated tree.
   */
  @NonNull
  public final ConstraintLayout layoutBottleEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView viewEmptyLabel;

  private ActivityBottleMineBlockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottleEmpty, @NonNull RecyclerView rvData,
      @NonNull TextView viewEmptyLabel) {
    this.rootView = rootView;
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
  public static ActivityBottleMineBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleMineBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottle_mine_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottleMineBlockListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id set to the view that was not found.
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ActivityBottleMineBlockListBinding((ConstraintLayout) rootView, layoutBottleEmpty,
          rvData, viewEmptyLabel);
    }
    // Reports the first missing view, in check order, by its resource name rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
