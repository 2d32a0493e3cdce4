/*
 * Binds the rv_home_other_item layout, which exposes no child views, only its ConstraintLayout
 * root through getRoot. inflate builds the tree and bind wraps the root directly.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.lovetalk.R;

public final class RvHomeOtherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvHomeOtherItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_home_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeOtherItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root,
    // which fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new RvHomeOtherItemBinding((ConstraintLayout) rootView);
  }
}
