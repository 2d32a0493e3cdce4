/*
 * Gives typed access to the three image views of the activity_popup_vip_unlock_prompt layout,
 * whose root must be a ConstraintLayout. inflate builds the tree and forwards it to bind; bind
 * finds each child by id and constructs the binding only when all three exist.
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

public final class ActivityPopupVipUnlockPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgVipUnlock;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnUnlock;

  private ActivityPopupVipUnlockPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgVipUnlock, @NonNull ImageView btnClose, @NonNull ImageView btnUnlock) {
    this.rootView = rootView;
    this.bgVipUnlock = bgVipUnlock;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupVipUnlockPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller is responsible for
    // adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupVipUnlockPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popup_vip_unlock_prompt, parent, false);
    // Only valid with a non-null parent; inflation itself never attaches, so the returned root is
    // the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupVipUnlockPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bgVipUnlock, btnClose, btnUnlock; the first one not found leaves
    // its id in id and jumps past the return.
    missingId: {
      id = R.id.bgVipUnlock;
      ImageView bgVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (bgVipUnlock == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      ImageView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityPopupVipUnlockPromptBinding((ConstraintLayout) rootView, bgVipUnlock,
          btnClose, btnUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
