/*
 * Binds the dialog_bottom_bottle_notice layout: one button and two text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the three children up in
 * the order btnKnow, noticeLabel, noticeText. It builds the binding only when all are present, so
 * callers can use the public fields without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class DialogBottomBottleNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final TextView noticeLabel;

  @NonNull
  public final TextView noticeText;

  private DialogBottomBottleNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKnow, @NonNull TextView noticeLabel, @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.noticeLabel = noticeLabel;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBottleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params for the root, so the layout_
    // attributes on the XML root are dropped; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBottleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_bottle_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBottleNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnKnow;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself. The
      // assignment to Button casts the generic result, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.noticeLabel;
      TextView noticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (noticeLabel == null) {
        break missingId;
      }

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      return new DialogBottomBottleNoticeBinding((ConstraintLayout) rootView, btnKnow, noticeLabel,
          noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
