/*
 * Binds the activity_vip_recharge_old layout to fifteen typed view references plus its
 * ConstraintLayout root, with the same inflate and bind flow as ActivityVipRechargeBinding. Here
 * the views include a ViewPager2, a FadeDotsIndicator and the layoutPay group instead of the
 * benefits views. Both inflate methods end in bind, which resolves each id below the root in
 * declaration order. bind then either builds the object or throws a NullPointerException naming
 * the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnonix.lovetalk.R;
import com.pelnonix.lovetalk.core.view.FadeDotsIndicator;

public final class ActivityVipRechargeOldBinding implements ViewBinding {
  /**
   * Private root, filled by casting the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRecharge;

  /**
   * FadeDotsIndicator is the app's own view class; if a view of another type carries
   * R.id.dotsIndicator, the assignment in bind fails with ClassCastException. The binding does not
   * connect it to viewPager.
   */
  @NonNull
  public final FadeDotsIndicator dotsIndicator;

  /**
   * ivPayAliCheck and ivPayWechatCheck are separate ImageViews, and nothing in the binding relates
   * one to the other.
   */
  @NonNull
  public final ImageView ivPayAliCheck;

  @NonNull
  public final ImageView ivPayWechatCheck;

  /**
   * Named layout because its id is R.id.layout; bind finds it only among the root's descendants,
   * so it is a ConstraintLayout nested inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutPayAli;

  @NonNull
  public final ConstraintLayout layoutPayWechat;

  @NonNull
  public final ConstraintLayout layoutVipData;

  /**
   * Plain View, so any view type carrying R.id.viewBack satisfies the lookup.
   */
  @NonNull
  public final View viewBack;

  /**
   * bind only looks this ViewPager2 up and attaches no adapter to it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView vipData;

  @NonNull
  public final TextView vipInstructions;

  @NonNull
  public final ProgressBar vipLoading;

  /**
   * Private and reached only from bind, after every argument has been checked to be non-null.
   */
  private ActivityVipRechargeOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnRecharge,
      @NonNull FadeDotsIndicator dotsIndicator, @NonNull ImageView ivPayAliCheck,
      @NonNull ImageView ivPayWechatCheck, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout layoutPay, @NonNull ConstraintLayout layoutPayAli,
      @NonNull ConstraintLayout layoutPayWechat, @NonNull ConstraintLayout layoutVipData,
      @NonNull View viewBack, @NonNull ViewPager2 viewPager, @NonNull RecyclerView vipData,
      @NonNull TextView vipInstructions, @NonNull ProgressBar vipLoading) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRecharge = btnRecharge;
    this.dotsIndicator = dotsIndicator;
    this.ivPayAliCheck = ivPayAliCheck;
    this.ivPayWechatCheck = ivPayWechatCheck;
    this.layout = layout;
    this.layoutPay = layoutPay;
    this.layoutPayAli = layoutPayAli;
    this.layoutPayWechat = layoutPayWechat;
    this.layoutVipData = layoutVipData;
    this.viewBack = viewBack;
    this.viewPager = viewPager;
    this.vipData = vipData;
    this.vipInstructions = vipInstructions;
    this.vipLoading = vipLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout params are ignored and the tree stays
   * detached.
   */
  @NonNull
  public static ActivityVipRechargeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build layout params because inflate is always called with attachToRoot
   * false; attaching is done by hand so bind receives the new root, and a null parent with
   * attachToParent true makes addView throw.
   */
  @NonNull
  public static ActivityVipRechargeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_recharge_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fifteen lookups in field order, and the first failure is the only one reported; for
   * example, R.id.iv_pay_wechat_check is named when the four ids before it were found.
   */
  @NonNull
  public static ActivityVipRechargeOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      FadeDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali_check;
      ImageView ivPayAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat_check;
      ImageView ivPayWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWechatCheck == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_ali;
      ConstraintLayout layoutPayAli = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAli == null) {
        break missingId;
      }

      id = R.id.layout_pay_wechat;
      ConstraintLayout layoutPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWechat == null) {
        break missingId;
      }

      id = R.id.layoutVipData;
      ConstraintLayout layoutVipData = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipData == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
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

      // Built only when every lookup succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityVipRechargeOldBinding((ConstraintLayout) rootView, btnClose, btnRecharge,
          dotsIndicator, ivPayAliCheck, ivPayWechatCheck, layout, layoutPay, layoutPayAli,
          layoutPayWechat, layoutVipData, viewBack, viewPager, vipData, vipInstructions,
          vipLoading);
    }
    // Converts the failing int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
