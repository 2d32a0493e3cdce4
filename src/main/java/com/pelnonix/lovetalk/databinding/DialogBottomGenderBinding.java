/*
 * Binds the dialog_bottom_gender layout: a close icon, a label, two text views named for the
 * female and male choices, and a nested ConstraintLayout. Layout ids use underscores while the
 * fields use camelCase, so close_gender is stored in closeGender, and the error path reports the
 * id form. bind checks the five children in order and either returns a complete binding or throws
 * for the first absent one.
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

public final class DialogBottomGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeGender;

  @NonNull
  public final TextView editGenderLabel;

  @NonNull
  public final TextView genderFemale;

  @NonNull
  public final TextView genderMale;

  /**
   * A ConstraintLayout child distinct from the root returned by getRoot; both are
   * ConstraintLayouts, but only this one is found by id.
   */
  @NonNull
  public final ConstraintLayout layoutEditGender;

  private DialogBottomGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeGender, @NonNull TextView editGenderLabel,
      @NonNull TextView genderFemale, @NonNull TextView genderMale,
      @NonNull ConstraintLayout layoutEditGender) {
    this.rootView = rootView;
    this.closeGender = closeGender;
    this.editGenderLabel = editGenderLabel;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.layoutEditGender = layoutEditGender;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View, so callers reach ConstraintLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // For example, if gender_female and gender_male are both absent, the break at the female
    // lookup ends the block first. The error then names only gender_female, and gender_male is
    // never searched.
    missingId: {
      id = R.id.close_gender;
      ImageView closeGender = ViewBindings.findChildViewById(rootView, id);
      if (closeGender == null) {
        break missingId;
      }

      id = R.id.edit_gender_label;
      TextView editGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (editGenderLabel == null) {
        break missingId;
      }

      id = R.id.gender_female;
      TextView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      TextView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.layout_edit_gender;
      // Looked up by id below the root, so a nested view with this id matches, but the root's own
      // id never does.
      ConstraintLayout layoutEditGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditGender == null) {
        break missingId;
      }

      return new DialogBottomGenderBinding((ConstraintLayout) rootView, closeGender, editGenderLabel,
          genderFemale, genderMale, layoutEditGender);
    }
    // The name is the full resource name, such as com.pelnonix.lovetalk:id/close_gender, not the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
