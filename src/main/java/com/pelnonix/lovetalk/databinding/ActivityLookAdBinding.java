/*
 * Binds the activity_look_ad layout to typed fields. inflate builds the view tree, bind finds six
 * required children in it by id, and the private constructor stores them with the root. The fields
 * are final, so one instance keeps referring to the same views. A missing id makes bind throw a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityLookAdBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts its argument to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLookAd;

  @NonNull
  public final TextView downloadExpend;

  @NonNull
  public final TextView downloadSign;

  @NonNull
  public final ConstraintLayout layoutBottleInput;

  /**
   * Typed as a plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBack;

  @NonNull
  public final ImageView viewImage;

  private ActivityLookAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLookAd,
      @NonNull TextView downloadExpend, @NonNull TextView downloadSign,
      @NonNull ConstraintLayout layoutBottleInput, @NonNull View viewBack,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btnLookAd = btnLookAd;
    this.downloadExpend = downloadExpend;
    this.downloadSign = downloadSign;
    this.layoutBottleInput = layoutBottleInput;
    this.viewBack = viewBack;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookAdBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnLookAd;
      Button btnLookAd = ViewBindings.findChildViewById(rootView, id);
      if (btnLookAd == null) {
        break missingId;
      }

      id = R.id.downloadExpend;
      TextView downloadExpend = ViewBindings.findChildViewById(rootView, id);
      if (downloadExpend == null) {
        break missingId;
      }

      id = R.id.downloadSign;
      TextView downloadSign = ViewBindings.findChildViewById(rootView, id);
      if (downloadSign == null) {
        break missingId;
      }

      id = R.id.layoutBottleInput;
      ConstraintLayout layoutBottleInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottleInput == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityLookAdBinding((ConstraintLayout) rootView, btnLookAd, downloadExpend,
          downloadSign, layoutBottleInput, viewBack, viewImage);
    }
    // id holds the last value set, which is the one whose lookup failed. For example, if btnLookAd
    // is found but downloadExpend is not, the message names downloadExpend in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
