/*
 * Binds the rv_feedback_image_item layout to three ImageView fields, ivAdd, ivItem and
 * ivPicDelete, beside its ConstraintLayout root. inflate builds the views and hands them to bind,
 * which looks up each id in turn and either returns a complete binding or throws naming the first
 * id not found.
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

public final class RvFeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPicDelete;

  private RvFeedbackImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivItem, @NonNull ImageView ivPicDelete) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivItem = ivItem;
    this.ivPicDelete = ivPicDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookup does not depend on
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RvFeedbackImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // The ids use underscores (iv_add, iv_item, iv_pic_delete) while the fields are camel case;
    // renaming an id in the layout means changing the matching R.id reference here too.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_pic_delete;
      ImageView ivPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDelete == null) {
        break missingId;
      }

      return new RvFeedbackImageItemBinding((ConstraintLayout) rootView, ivAdd, ivItem,
          ivPicDelete);
    }
    // Example: if iv_add and iv_item are found but iv_pic_delete is not, id is R.id.iv_pic_delete
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
