/*
 * View binding for activity_agreement_again_popup: inflate creates the layout and passes its root
 * to bind, which looks up both buttons and throws naming the first absent one, so a returned
 * binding holds both.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

/**
 * Typed references to the two buttons of activity_agreement_again_popup under a ConstraintLayout
 * root. Both are required.
 */
public final class ActivityAgreementAgainPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnAgreeNot;

  private ActivityAgreementAgainPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnAgreeNot) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeNot = btnAgreeNot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement_again_popup, parent, false);
    if (attachToParent) {
      // Added by hand after inflating, so a true attachToParent with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementAgainPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnAgree;
      // If btnAgree is absent, btnAgreeNot is never looked up and the message names btnAgree.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnAgreeNot;
      Button btnAgreeNot = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeNot == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityAgreementAgainPopupBinding((ConstraintLayout) rootView, btnAgree,
          btnAgreeNot);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
