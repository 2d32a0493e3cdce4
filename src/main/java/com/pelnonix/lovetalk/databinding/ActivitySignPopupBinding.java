/*
 * Turns the activity_sign_popup layout into an object that holds its views by type. inflate builds
 * the view tree and hands its root to bind. bind finds 45 required children by id below that root
 * and passes them, with the root, to a private constructor. The result holds only final references
 * that are set once, so callers reach each view through a field instead of repeated lookups. The
 * first child that cannot be found stops binding with a NullPointerException naming its resource,
 * so a layout that drops or renames an id fails at bind time rather than at first use.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

/**
 * Instances come only from bind, because the constructor is private; after bind succeeds, every
 * public field is non-null and never changes.
 */
public final class ActivitySignPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView btnSignDouble;

  /**
   * Guideline is a View subclass from ConstraintLayout, so bind finds it and checks that it exists
   * like any other child, even though it only serves to position siblings.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * The numbered groups iv1 to iv7, select1 to select7, title1 to title7, viewSelection1 to
   * viewSelection7 and weekday1 to weekday7 each map suffix n to the layout id with the same
   * number, for example iv1 to R.id.iv_1 and weekday3 to R.id.weekday_3.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView select3;

  @NonNull
  public final ImageView select4;

  @NonNull
  public final ImageView select5;

  @NonNull
  public final ImageView select6;

  @NonNull
  public final ImageView select7;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView tvSignTip;

  /**
   * Found by R.id.view_popup and separate from rootView, because the lookup in bind searches only
   * below the root and never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout viewPopup;

  @NonNull
  public final View viewSelection1;

  @NonNull
  public final View viewSelection2;

  @NonNull
  public final View viewSelection3;

  @NonNull
  public final View viewSelection4;

  @NonNull
  public final View viewSelection5;

  @NonNull
  public final View viewSelection6;

  @NonNull
  public final View viewSelection7;

  @NonNull
  public final ConstraintLayout weekday1;

  @NonNull
  public final ConstraintLayout weekday2;

  @NonNull
  public final ConstraintLayout weekday3;

  @NonNull
  public final ConstraintLayout weekday4;

  @NonNull
  public final ConstraintLayout weekday5;

  @NonNull
  public final ConstraintLayout weekday6;

  @NonNull
  public final ConstraintLayout weekday7;

  /**
   * Bound to R.id.weekday_7_label and typed as a plain View, so the layout may use any View
   * subclass there; weekday8Label below is bound the same way to R.id.weekday_8_label.
   */
  @NonNull
  public final View weekday7Label;

  @NonNull
  public final View weekday8Label;

  /**
   * Only stores references. The argument order must match the call at the end of bind, and because
   * many parameters share a type, two swapped arguments would still compile.
   */
  private ActivitySignPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSign,
      @NonNull TextView btnSignDouble, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView popupClose,
      @NonNull TextView popupCloseText, @NonNull ImageView select1, @NonNull ImageView select2,
      @NonNull ImageView select3, @NonNull ImageView select4, @NonNull ImageView select5,
      @NonNull ImageView select6, @NonNull ImageView select7, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView title5, @NonNull TextView title6, @NonNull TextView title7,
      @NonNull TextView tvSignTip, @NonNull ConstraintLayout viewPopup,
      @NonNull View viewSelection1, @NonNull View viewSelection2, @NonNull View viewSelection3,
      @NonNull View viewSelection4, @NonNull View viewSelection5, @NonNull View viewSelection6,
      @NonNull View viewSelection7, @NonNull ConstraintLayout weekday1,
      @NonNull ConstraintLayout weekday2, @NonNull ConstraintLayout weekday3,
      @NonNull ConstraintLayout weekday4, @NonNull ConstraintLayout weekday5,
      @NonNull ConstraintLayout weekday6, @NonNull ConstraintLayout weekday7,
      @NonNull View weekday7Label, @NonNull View weekday8Label) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.btnSignDouble = btnSignDouble;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.popupClose = popupClose;
    this.popupCloseText = popupCloseText;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.select7 = select7;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.tvSignTip = tvSignTip;
    this.viewPopup = viewPopup;
    this.viewSelection1 = viewSelection1;
    this.viewSelection2 = viewSelection2;
    this.viewSelection3 = viewSelection3;
    this.viewSelection4 = viewSelection4;
    this.viewSelection5 = viewSelection5;
    this.viewSelection6 = viewSelection6;
    this.viewSelection7 = viewSelection7;
    this.weekday1 = weekday1;
    this.weekday2 = weekday2;
    this.weekday3 = weekday3;
    this.weekday4 = weekday4;
    this.weekday5 = weekday5;
    this.weekday6 = weekday6;
    this.weekday7 = weekday7;
    this.weekday7Label = weekday7Label;
    this.weekday8Label = weekday8Label;
  }

  /**
   * Returns the view given to bind; when inflate was used, that is the layout's own top view and
   * never the parent passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; with a null parent,
   * LayoutInflater ignores the layout_ attributes of the root element, so the root's LayoutParams
   * come from whatever container it is later added to.
   */
  @NonNull
  public static ActivitySignPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. When attaching is requested, the root is added by hand below, while passing
    // parent still lets the root take LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_sign_popup, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so with attachToParent true a missing id throws while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent;
   * rootView must be a ConstraintLayout whose descendants carry all 45 ids with the declared view
   * types.
   */
  @NonNull
  public static ActivitySignPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set, so its name can be reported.
    int id;
    missingId: {
      id = R.id.btnSign;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when the id is absent; its generic result takes the variable's type, so a view of another
      // class throws ClassCastException on this assignment.
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSignDouble;
      TextView btnSignDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnSignDouble == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.popupClose;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.select_1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      ImageView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_4;
      ImageView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select_5;
      ImageView select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select_6;
      ImageView select6 = ViewBindings.findChildViewById(rootView, id);
      if (select6 == null) {
        break missingId;
      }

      id = R.id.select_7;
      ImageView select7 = ViewBindings.findChildViewById(rootView, id);
      if (select7 == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title_7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      // If view_popup in the layout is not a ConstraintLayout, this assignment fails with
      // ClassCastException before the remaining ids are checked.
      id = R.id.view_popup;
      ConstraintLayout viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      id = R.id.view_selection_1;
      View viewSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection1 == null) {
        break missingId;
      }

      id = R.id.view_selection_2;
      View viewSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection2 == null) {
        break missingId;
      }

      id = R.id.view_selection_3;
      View viewSelection3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection3 == null) {
        break missingId;
      }

      id = R.id.view_selection_4;
      View viewSelection4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection4 == null) {
        break missingId;
      }

      id = R.id.view_selection_5;
      View viewSelection5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection5 == null) {
        break missingId;
      }

      id = R.id.view_selection_6;
      View viewSelection6 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection6 == null) {
        break missingId;
      }

      id = R.id.view_selection_7;
      View viewSelection7 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection7 == null) {
        break missingId;
      }

      id = R.id.weekday_1;
      ConstraintLayout weekday1 = ViewBindings.findChildViewById(rootView, id);
      if (weekday1 == null) {
        break missingId;
      }

      id = R.id.weekday_2;
      ConstraintLayout weekday2 = ViewBindings.findChildViewById(rootView, id);
      if (weekday2 == null) {
        break missingId;
      }

      id = R.id.weekday_3;
      ConstraintLayout weekday3 = ViewBindings.findChildViewById(rootView, id);
      if (weekday3 == null) {
        break missingId;
      }

      id = R.id.weekday_4;
      ConstraintLayout weekday4 = ViewBindings.findChildViewById(rootView, id);
      if (weekday4 == null) {
        break missingId;
      }

      id = R.id.weekday_5;
      ConstraintLayout weekday5 = ViewBindings.findChildViewById(rootView, id);
      if (weekday5 == null) {
        break missingId;
      }

      id = R.id.weekday_6;
      ConstraintLayout weekday6 = ViewBindings.findChildViewById(rootView, id);
      if (weekday6 == null) {
        break missingId;
      }

      id = R.id.weekday_7;
      ConstraintLayout weekday7 = ViewBindings.findChildViewById(rootView, id);
      if (weekday7 == null) {
        break missingId;
      }

      id = R.id.weekday_7_label;
      View weekday7Label = ViewBindings.findChildViewById(rootView, id);
      if (weekday7Label == null) {
        break missingId;
      }

      id = R.id.weekday_8_label;
      View weekday8Label = ViewBindings.findChildViewById(rootView, id);
      if (weekday8Label == null) {
        break missingId;
      }

      // Reached only when all 45 lookups succeeded; the cast of rootView throws ClassCastException
      // if the layout's top view is another ViewGroup type.
      return new ActivitySignPopupBinding((ConstraintLayout) rootView, btnSign, btnSignDouble,
          guideline, guidelineCenter, iv1, iv2, iv3, iv4, iv5, iv6, iv7, popupClose,
          popupCloseText, select1, select2, select3, select4, select5, select6, select7, title1,
          title2, title3, title4, title5, title6, title7, tvSignTip, viewPopup, viewSelection1,
          viewSelection2, viewSelection3, viewSelection4, viewSelection5, viewSelection6,
          viewSelection7, weekday1, weekday2, weekday3, weekday4, weekday5, weekday6, weekday7,
          weekday7Label, weekday8Label);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // btnSign and title3 were both absent, only btnSign is reported, because the block stops at
    // its check.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message ends with text such as
    // id/btnSign, which points straight at the layout id to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
