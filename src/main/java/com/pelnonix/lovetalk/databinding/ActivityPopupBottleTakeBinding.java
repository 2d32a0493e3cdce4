/*
 * Binds the activity_popup_bottle_take layout. inflate builds the tree, and bind resolves nineteen
 * required children by id, one after another, before the private constructor stores them with the
 * root. The fields are public and final, so callers read and update the views directly through one
 * instance for its whole life. Lookups stop at the first missing id, and bind then throws a
 * NullPointerException naming it; children after that id are not searched. Four of the required
 * children are Guidelines, so removing any of them from the layout also makes bind fail.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityPopupBottleTakeBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any TextView subclass, Button included, satisfies this field's type.
   */
  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout contentVoice;

  /**
   * ctaNegative and ctaPositive come from the ids cta_negative and cta_positive, the same ids the
   * prompt popup binding looks up.
   */
  @NonNull
  public final Button ctaNegative;

  @NonNull
  public final Button ctaPositive;

  /**
   * Guidelines are zero-size ConstraintLayout helpers that only position other views, but bind
   * still requires each one to be present.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound to guideline_horizontal_5; the next two fields come from guideline_horizontal_6 and
   * guideline_horizontal_9.
   */
  @NonNull
  public final Guideline guidelineHorizontal5;

  @NonNull
  public final Guideline guidelineHorizontal6;

  @NonNull
  public final Guideline guidelineHorizontal9;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarAgain;

  @NonNull
  public final ConstraintLayout layoutPopup;

  /**
   * This is a LinearLayout, unlike the ConstraintLayout under contentVoice, so each id must match
   * its own container type.
   */
  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView voiceAnim;

  @NonNull
  public final TextView voiceTime;

  /**
   * Only bind calls this constructor, so the fields are set solely from views found in an inflated
   * or given tree.
   */
  private ActivityPopupBottleTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReport, @NonNull TextView contentText,
      @NonNull ConstraintLayout contentVoice, @NonNull Button ctaNegative,
      @NonNull Button ctaPositive, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHorizontal5, @NonNull Guideline guidelineHorizontal6,
      @NonNull Guideline guidelineHorizontal9, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarAgain, @NonNull ConstraintLayout layoutPopup,
      @NonNull LinearLayout layoutVoice, @NonNull TextView tvAge, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull ImageView voiceAnim,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.contentText = contentText;
    this.contentVoice = contentVoice;
    this.ctaNegative = ctaNegative;
    this.ctaPositive = ctaPositive;
    this.guideline = guideline;
    this.guidelineHorizontal5 = guidelineHorizontal5;
    this.guidelineHorizontal6 = guidelineHorizontal6;
    this.guidelineHorizontal9 = guidelineHorizontal9;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAgain = ivAvatarAgain;
    this.layoutPopup = layoutPopup;
    this.layoutVoice = layoutVoice;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.voiceAnim = voiceAnim;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBottleTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the tree is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBottleTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the two steps apart. The
    // parent, if any, shapes the root's layout params, and addView attaches the root only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_bottle_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBottleTakeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnReport;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.contentVoice;
      ConstraintLayout contentVoice = ViewBindings.findChildViewById(rootView, id);
      if (contentVoice == null) {
        break missingId;
      }

      id = R.id.cta_negative;
      Button ctaNegative = ViewBindings.findChildViewById(rootView, id);
      if (ctaNegative == null) {
        break missingId;
      }

      id = R.id.cta_positive;
      Button ctaPositive = ViewBindings.findChildViewById(rootView, id);
      if (ctaPositive == null) {
        break missingId;
      }

      // The guideline lookups run in the order guideline, then horizontal 5, 6 and 9. A missing
      // one stops binding before ivAvatar and the later views are searched.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_5;
      Guideline guidelineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_6;
      Guideline guidelineHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal6 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_9;
      Guideline guidelineHorizontal9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal9 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarAgain;
      ImageView ivAvatarAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAgain == null) {
        break missingId;
      }

      id = R.id.layoutPopup;
      ConstraintLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.voiceAnim;
      ImageView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voiceTime;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The arguments follow the constructor's
      // order, and the cast needs rootView to be a ConstraintLayout.
      return new ActivityPopupBottleTakeBinding((ConstraintLayout) rootView, btnReport, contentText,
          contentVoice, ctaNegative, ctaPositive, guideline, guidelineHorizontal5,
          guidelineHorizontal6, guidelineHorizontal9, ivAvatar, ivAvatarAgain, layoutPopup,
          layoutVoice, tvAge, tvLocation, tvName, tvTime, voiceAnim, voiceTime);
    }
    // id still holds the failed lookup's id. For example, a layout that has every view before
    // guideline_horizontal_6 but lacks that one throws with a message ending in
    // id/guideline_horizontal_6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
