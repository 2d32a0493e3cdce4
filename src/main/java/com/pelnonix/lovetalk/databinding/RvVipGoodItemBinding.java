/*
 * Binds the rv_vip_good_item layout: a ConstraintLayout root with an inner ConstraintLayout, two
 * Guidelines and five TextViews. inflate creates the tree and hands its root to bind, which
 * resolves all eight children by id in field order and either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find. The fields are final, so one
 * binding keeps pointing at the same views for its lifetime.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class RvVipGoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Guideline is a ConstraintLayout helper view; because it is bound here, its position can be
   * read or changed from code like any other field.
   */
  @NonNull
  public final Guideline lineNote;

  @NonNull
  public final Guideline linePrice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserSelect;

  private RvVipGoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull Guideline lineNote,
      @NonNull Guideline linePrice, @NonNull TextView tvNote, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvUserSelect) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.lineNote = lineNote;
    this.linePrice = linePrice;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUserSelect = tvUserSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVipGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVipGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that LayoutInflater returns the inflated root itself
    // rather than the parent, and that root is what gets bound.
    View root = inflater.inflate(R.layout.rv_vip_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVipGoodItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // The ids here use underscores (layout_item, line_note, tv_user_select and so on) while the
    // fields are camel case; a renamed id must be changed in both the layout and this method.
    missingId: {
      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line_note;
      Guideline lineNote = ViewBindings.findChildViewById(rootView, id);
      if (lineNote == null) {
        break missingId;
      }

      id = R.id.line_price;
      Guideline linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_select;
      TextView tvUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelect == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed, so every value passed in is non-null as the
      // @NonNull annotations state.
      return new RvVipGoodItemBinding((ConstraintLayout) rootView, layoutItem, lineNote, linePrice,
          tvNote, tvPrice, tvTip, tvTitle, tvUserSelect);
    }
    // Example: with tv_title missing, the six earlier lookups succeed, id equals R.id.tv_title and
    // the message names it; tv_user_select is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
