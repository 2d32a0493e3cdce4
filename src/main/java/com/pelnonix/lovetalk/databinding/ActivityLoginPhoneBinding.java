/*
 * Binds the views of the activity_login_phone layout to typed fields: two edit fields, a button,
 * text views, guidelines, a container and two plain views. inflate creates the tree and hands it
 * to bind. bind resolves eleven IDs in a fixed order and only then calls the private constructor.
 * The first ID that does not resolve ends the lookup with a NullPointerException naming it, so any
 * binding that is returned has every field non-null.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * This is the object returned by getRoot. bind casts the inflated root to ConstraintLayout, so
   * the layout's top view must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCode is typed TextView, not Button, so only TextView and View methods are available through
   * it without a cast.
   */
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final TextView labelPhoneNote;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ImageView loginTitleLabel;

  /**
   * viewCode and viewPhone are typed as plain View, so only View-level methods are available
   * through them without a cast.
   */
  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewPhone;

  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCode,
      @NonNull Button btnLogin, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull Guideline guidelineHorizontalCenter, @NonNull Guideline guidelineHorizontalTop,
      @NonNull TextView labelPhoneNote, @NonNull ConstraintLayout layoutPhone,
      @NonNull ImageView loginTitleLabel, @NonNull View viewCode, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.labelPhoneNote = labelPhoneNote;
    this.layoutPhone = layoutPhone;
    this.loginTitleLabel = loginTitleLabel;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false, so the parent only lends layout parameters. It
   * is attached only when attachToParent is true, and a null parent in that case throws at
   * addView.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the first missing ID there. For
    // example, if etPhone is absent, btnCode, btnLogin and etCode resolve, the break happens with
    // id equal to R.id.etPhone, and the message names etPhone.
    missingId: {
      id = R.id.btnCode;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_center;
      Guideline guidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.label_phone_note;
      TextView labelPhoneNote = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNote == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.login_title_label;
      ImageView loginTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleLabel == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups return non-null. The cast throws a
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, btnCode, btnLogin, etCode,
          etPhone, guidelineHorizontalCenter, guidelineHorizontalTop, labelPhoneNote, layoutPhone,
          loginTitleLabel, viewCode, viewPhone);
    }
    // getResourceName gives the package-qualified name of the failed ID, so the exception message
    // points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
