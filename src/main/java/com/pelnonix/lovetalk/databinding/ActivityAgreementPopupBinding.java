/*
 * View binding for activity_agreement_popup: inflate builds the layout and passes its root to
 * bind, which resolves btnAgree, btnAgreeNot and tvDesc in that order and throws on the first
 * missing one, so every field of a returned binding is non-null.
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

/**
 * Typed references to the agreement text and the two buttons of activity_agreement_popup under a
 * ConstraintLayout root. All three are required.
 */
public final class ActivityAgreementPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnAgreeNot;

  @NonNull
  public final TextView tvDesc;

  private ActivityAgreementPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnAgreeNot, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeNot = btnAgreeNot;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is created detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens below so inflate still returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_agreement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id set to the child that was not found; the code after the
    // block runs only that way, since the block's last step returns.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnAgreeNot;
      Button btnAgreeNot = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeNot == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting the root requires activity_agreement_popup to have a ConstraintLayout at its top.
      return new ActivityAgreementPopupBinding((ConstraintLayout) rootView, btnAgree, btnAgreeNot,
          tvDesc);
    }
    // For example, a missing tvDesc yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
