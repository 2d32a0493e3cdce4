/*
 * Binds the views of the activity_login layout to typed fields, including two Guideline objects,
 * which are found by ID like any other view. inflate creates the tree and passes it to bind. bind
 * checks seven IDs in order and builds the instance only when all are present. The first missing
 * ID aborts with a NullPointerException carrying its resource name, so a returned binding never
 * holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView agreementCheck;

  /**
   * Guidelines are resolved and required like the visible views. Removing either one from the
   * layout makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Button loginPhone;

  @NonNull
  public final ImageView loginTitleLabel;

  @NonNull
  public final Button loginWechat;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView agreementCheck, @NonNull Guideline guidelineHorizontalBottom,
      @NonNull Guideline guidelineHorizontalTop, @NonNull Button loginPhone,
      @NonNull ImageView loginTitleLabel, @NonNull Button loginWechat) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementCheck = agreementCheck;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.loginPhone = loginPhone;
    this.loginTitleLabel = loginTitleLabel;
    this.loginWechat = loginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the root is returned rather than the parent.
   * It is added to the parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it is the first one
    // missing. For example, if login_phone is absent, agreement, agreement_check and both
    // guidelines resolve, id equals R.id.login_phone at the break, and the message names
    // login_phone.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_bottom;
      Guideline guidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.login_phone;
      Button loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_title_label;
      ImageView loginTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleLabel == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      Button loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The root must be a
      // ConstraintLayout or the cast throws a ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreement, agreementCheck,
          guidelineHorizontalBottom, guidelineHorizontalTop, loginPhone, loginTitleLabel,
          loginWechat);
    }
    // The numeric ID is converted to its resource name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
