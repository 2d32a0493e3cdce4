/*
 * Gives typed access to the views of the rv_vip_introduce_item layout: a ConstraintLayout root
 * holding two TextViews and an ImageView. An inflate method builds the layout and hands its root
 * to bind, and bind can also be called directly on a view that already exists. bind either returns
 * a binding whose fields stay fixed for its lifetime or throws.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

@SuppressWarnings("ALL")
public final class RvVipIntroduceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final TextView vipTitle;

  private RvVipIntroduceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vipDesc, @NonNull ImageView vipLogo, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.vipDesc = vipDesc;
    this.vipLogo = vipLogo;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVipIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVipIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root instead of
    // the parent, while a non-null parent still supplies layout params. The root is then added by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_vip_introduce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVipIntroduceItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.vipDesc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vipLogo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new RvVipIntroduceItemBinding((ConstraintLayout) rootView, vipDesc, vipLogo,
          vipTitle);
    }
    // This is reached only by a break, with id still holding the lookup that failed. For example,
    // if vipDesc is found but vipLogo is not, the message names the vipLogo resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
