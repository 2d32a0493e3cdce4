/*
 * Binds the activity_vip_recharge layout to typed, final references for twenty-four child views
 * plus its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required id below the root in the same order the fields are declared. It then either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Because every field is final, each reference stays tied to the view
 * found at bind time.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityVipRechargeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight numbered TextViews benefits01 to benefits08 are looked up one after another at bind
   * time; a layout lacking any of them makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final TextView benefits01;

  @NonNull
  public final TextView benefits02;

  @NonNull
  public final TextView benefits03;

  @NonNull
  public final TextView benefits04;

  @NonNull
  public final TextView benefits05;

  @NonNull
  public final TextView benefits06;

  @NonNull
  public final TextView benefits07;

  @NonNull
  public final TextView benefits08;

  /**
   * benefitsEd and benefitsUn are checked right after the numbered benefits views, so an absence
   * here is reported only when all eight numbered ones were found.
   */
  @NonNull
  public final TextView benefitsEd;

  @NonNull
  public final TextView benefitsUn;

  /**
   * Taken from R.id.btnRecharge; ActivityVipRechargeOldBinding binds the same id, and each class
   * resolves it only within the tree it was given.
   */
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a plain View, so callers get no subclass methods and a view of any type carrying
   * R.id.layoutStatusBar satisfies the lookup.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutVipData;

  /**
   * Guidelines are looked up like any other view, so both must carry their ids in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline lineVipEd;

  @NonNull
  public final Guideline lineVipUn;

  @NonNull
  public final ConstraintLayout vipBenefits;

  @NonNull
  public final TextView vipBenefitsLabel;

  @NonNull
  public final LinearLayout vipBuy;

  @NonNull
  public final TextView vipBuyLabel;

  /**
   * Only looked up here; the binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView vipData;

  @NonNull
  public final TextView vipInstructions;

  @NonNull
  public final ProgressBar vipLoading;

  @NonNull
  public final TextView vipSelectionLabel;

  /**
   * Private, so instances come only from bind, which passes every argument after checking that it
   * is non-null.
   */
  private ActivityVipRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView benefits01,
      @NonNull TextView benefits02, @NonNull TextView benefits03, @NonNull TextView benefits04,
      @NonNull TextView benefits05, @NonNull TextView benefits06, @NonNull TextView benefits07,
      @NonNull TextView benefits08, @NonNull TextView benefitsEd, @NonNull TextView benefitsUn,
      @NonNull Button btnRecharge, @NonNull ImageView ivBack, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutVipData, @NonNull Guideline lineVipEd,
      @NonNull Guideline lineVipUn, @NonNull ConstraintLayout vipBenefits,
      @NonNull TextView vipBenefitsLabel, @NonNull LinearLayout vipBuy,
      @NonNull TextView vipBuyLabel, @NonNull RecyclerView vipData,
      @NonNull TextView vipInstructions, @NonNull ProgressBar vipLoading,
      @NonNull TextView vipSelectionLabel) {
    this.rootView = rootView;
    this.benefits01 = benefits01;
    this.benefits02 = benefits02;
    this.benefits03 = benefits03;
    this.benefits04 = benefits04;
    this.benefits05 = benefits05;
    this.benefits06 = benefits06;
    this.benefits07 = benefits07;
    this.benefits08 = benefits08;
    this.benefitsEd = benefitsEd;
    this.benefitsUn = benefitsUn;
    this.btnRecharge = btnRecharge;
    this.ivBack = ivBack;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutVipData = layoutVipData;
    this.lineVipEd = lineVipEd;
    this.lineVipUn = lineVipUn;
    this.vipBenefits = vipBenefits;
    this.vipBenefitsLabel = vipBenefitsLabel;
    this.vipBuy = vipBuy;
    this.vipBuyLabel = vipBuyLabel;
    this.vipData = vipData;
    this.vipInstructions = vipInstructions;
    this.vipLoading = vipLoading;
    this.vipSelectionLabel = vipSelectionLabel;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the view a caller attaches to a window
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater applies no layout params from the root element and
   * the view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater.inflate only so it can build layout params, and
   * attachToRoot is always false because attaching there would make inflate return the parent
   * instead of the new root. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks ids one at a time and stops at the first one not found below rootView, so a layout
   * missing both benefits_02 and vipData reports only benefits_02. If rootView itself is not a
   * ConstraintLayout, a ClassCastException follows once all child lookups have succeeded.
   */
  @NonNull
  public static ActivityVipRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    // Each check sets id before its lookup, so on a break id still holds the failing id: with
    // benefits_01 and benefits_02 found and benefits_03 absent, id equals R.id.benefits_03 when
    // control reaches the throw.
    missingId: {
      id = R.id.benefits_01;
      TextView benefits01 = ViewBindings.findChildViewById(rootView, id);
      if (benefits01 == null) {
        break missingId;
      }

      id = R.id.benefits_02;
      TextView benefits02 = ViewBindings.findChildViewById(rootView, id);
      if (benefits02 == null) {
        break missingId;
      }

      id = R.id.benefits_03;
      TextView benefits03 = ViewBindings.findChildViewById(rootView, id);
      if (benefits03 == null) {
        break missingId;
      }

      id = R.id.benefits_04;
      TextView benefits04 = ViewBindings.findChildViewById(rootView, id);
      if (benefits04 == null) {
        break missingId;
      }

      id = R.id.benefits_05;
      TextView benefits05 = ViewBindings.findChildViewById(rootView, id);
      if (benefits05 == null) {
        break missingId;
      }

      id = R.id.benefits_06;
      TextView benefits06 = ViewBindings.findChildViewById(rootView, id);
      if (benefits06 == null) {
        break missingId;
      }

      id = R.id.benefits_07;
      TextView benefits07 = ViewBindings.findChildViewById(rootView, id);
      if (benefits07 == null) {
        break missingId;
      }

      id = R.id.benefits_08;
      TextView benefits08 = ViewBindings.findChildViewById(rootView, id);
      if (benefits08 == null) {
        break missingId;
      }

      id = R.id.benefits_ed;
      TextView benefitsEd = ViewBindings.findChildViewById(rootView, id);
      if (benefitsEd == null) {
        break missingId;
      }

      id = R.id.benefits_un;
      TextView benefitsUn = ViewBindings.findChildViewById(rootView, id);
      if (benefitsUn == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layoutVipData;
      ConstraintLayout layoutVipData = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipData == null) {
        break missingId;
      }

      id = R.id.line_vip_ed;
      Guideline lineVipEd = ViewBindings.findChildViewById(rootView, id);
      if (lineVipEd == null) {
        break missingId;
      }

      id = R.id.line_vip_un;
      Guideline lineVipUn = ViewBindings.findChildViewById(rootView, id);
      if (lineVipUn == null) {
        break missingId;
      }

      id = R.id.vip_benefits;
      ConstraintLayout vipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefits == null) {
        break missingId;
      }

      id = R.id.vip_benefits_label;
      TextView vipBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipBenefitsLabel == null) {
        break missingId;
      }

      id = R.id.vip_buy;
      LinearLayout vipBuy = ViewBindings.findChildViewById(rootView, id);
      if (vipBuy == null) {
        break missingId;
      }

      id = R.id.vip_buy_label;
      TextView vipBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyLabel == null) {
        break missingId;
      }

      id = R.id.vipData;
      RecyclerView vipData = ViewBindings.findChildViewById(rootView, id);
      if (vipData == null) {
        break missingId;
      }

      id = R.id.vip_instructions;
      TextView vipInstructions = ViewBindings.findChildViewById(rootView, id);
      if (vipInstructions == null) {
        break missingId;
      }

      id = R.id.vipLoading;
      ProgressBar vipLoading = ViewBindings.findChildViewById(rootView, id);
      if (vipLoading == null) {
        break missingId;
      }

      id = R.id.vip_selection_label;
      TextView vipSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipSelectionLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast is the only place
      // the root's type is checked.
      return new ActivityVipRechargeBinding((ConstraintLayout) rootView, benefits01, benefits02,
          benefits03, benefits04, benefits05, benefits06, benefits07, benefits08, benefitsEd,
          benefitsUn, btnRecharge, ivBack, layoutStatusBar, layoutVipData, lineVipEd, lineVipUn,
          vipBenefits, vipBenefitsLabel, vipBuy, vipBuyLabel, vipData, vipInstructions, vipLoading,
          vipSelectionLabel);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // id instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
