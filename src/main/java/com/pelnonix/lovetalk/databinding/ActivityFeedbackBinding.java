/*
 * Binds the views of the activity_feedback layout to typed fields: edit fields, labels, a
 * RecyclerView, a button and several ConstraintLayout containers. inflate builds the tree from the
 * layout and hands it to bind. bind resolves fourteen IDs in declaration order and only then calls
 * the private constructor, so no partly filled instance is ever returned. The first ID that does
 * not resolve ends the lookup and is reported by name in a NullPointerException. Every field is
 * final and set once, so each reference stays the view found at bind time.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the inflated root to ConstraintLayout, so the
   * layout's top view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etFeedbackContact;

  @NonNull
  public final TextView feedbackContactLabel;

  @NonNull
  public final TextView feedbackDescribeLabel;

  @NonNull
  public final TextView feedbackImageLabel;

  @NonNull
  public final TextView feedbackNumberTip;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * The four tvType fields are typed ConstraintLayout, not TextView, so only container methods are
   * available through them. If the layout declared one of these IDs on a different view type, the
   * assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvTypeAbnormal;

  @NonNull
  public final ConstraintLayout tvTypeCopyright;

  @NonNull
  public final ConstraintLayout tvTypeFunction;

  @NonNull
  public final ConstraintLayout tvTypeOther;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull EditText etFeedback, @NonNull EditText etFeedbackContact,
      @NonNull TextView feedbackContactLabel, @NonNull TextView feedbackDescribeLabel,
      @NonNull TextView feedbackImageLabel, @NonNull TextView feedbackNumberTip,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutType,
      @NonNull RecyclerView rvImages, @NonNull ConstraintLayout tvTypeAbnormal,
      @NonNull ConstraintLayout tvTypeCopyright, @NonNull ConstraintLayout tvTypeFunction,
      @NonNull ConstraintLayout tvTypeOther) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etFeedback = etFeedback;
    this.etFeedbackContact = etFeedbackContact;
    this.feedbackContactLabel = feedbackContactLabel;
    this.feedbackDescribeLabel = feedbackDescribeLabel;
    this.feedbackImageLabel = feedbackImageLabel;
    this.feedbackNumberTip = feedbackNumberTip;
    this.layoutBottom = layoutBottom;
    this.layoutType = layoutType;
    this.rvImages = rvImages;
    this.tvTypeAbnormal = tvTypeAbnormal;
    this.tvTypeCopyright = tvTypeCopyright;
    this.tvTypeFunction = tvTypeFunction;
    this.tvTypeOther = tvTypeOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no parent layout parameters
    // and is not attached to anything. The caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attachment
    // is done separately below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws a
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first ID that was not
    // found. For example, if rv_images is missing, the nine lookups before it succeed, the break
    // happens with id equal to R.id.rv_images, the constructor is skipped, and control falls
    // through to the exception below.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      EditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.feedback_contact_label;
      TextView feedbackContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactLabel == null) {
        break missingId;
      }

      id = R.id.feedback_describe_label;
      TextView feedbackDescribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescribeLabel == null) {
        break missingId;
      }

      id = R.id.feedback_image_label;
      TextView feedbackImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageLabel == null) {
        break missingId;
      }

      id = R.id.feedback_number_tip;
      TextView feedbackNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNumberTip == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutType;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_type_abnormal;
      ConstraintLayout tvTypeAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_type_copyright;
      ConstraintLayout tvTypeCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCopyright == null) {
        break missingId;
      }

      id = R.id.tv_type_function;
      ConstraintLayout tvTypeFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFunction == null) {
        break missingId;
      }

      id = R.id.tv_type_other;
      ConstraintLayout tvTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOther == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null. The cast here
      // throws a ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnApply, etFeedback,
          etFeedbackContact, feedbackContactLabel, feedbackDescribeLabel, feedbackImageLabel,
          feedbackNumberTip, layoutBottom, layoutType, rvImages, tvTypeAbnormal, tvTypeCopyright,
          tvTypeFunction, tvTypeOther);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name. A missing view is reported as
    // a NullPointerException, not as a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
