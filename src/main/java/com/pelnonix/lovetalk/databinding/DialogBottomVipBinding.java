/*
 * Binds the views of the dialog_bottom_vip layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up every required child by ID and passes them all to the
 * private constructor. The layout root must be a ConstraintLayout, because bind casts it. If any
 * of the fourteen children is absent, bind throws a NullPointerException naming that child's
 * resource rather than returning a partial binding.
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

public final class DialogBottomVipBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private so callers reach it through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once from bind's lookups and cannot be null, because bind throws
   * before construction if any child is missing.
   */
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final TextView adNoteLabel;

  @NonNull
  public final ImageView closeUnlock;

  @NonNull
  public final TextView goldLabel;

  @NonNull
  public final ImageView goldLogo;

  @NonNull
  public final TextView goldNoteLabel;

  @NonNull
  public final ConstraintLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final TextView unlockTypeLabel;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final TextView vipNoteLabel;

  /**
   * Only bind calls this, and its argument order must match the call in bind exactly, since
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private DialogBottomVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLabel,
      @NonNull ImageView adLogo, @NonNull TextView adNoteLabel, @NonNull ImageView closeUnlock,
      @NonNull TextView goldLabel, @NonNull ImageView goldLogo, @NonNull TextView goldNoteLabel,
      @NonNull ConstraintLayout layoutAd, @NonNull ConstraintLayout layoutGold,
      @NonNull ConstraintLayout layoutVip, @NonNull TextView unlockTypeLabel,
      @NonNull TextView vipLabel, @NonNull ImageView vipLogo, @NonNull TextView vipNoteLabel) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adLogo = adLogo;
    this.adNoteLabel = adNoteLabel;
    this.closeUnlock = closeUnlock;
    this.goldLabel = goldLabel;
    this.goldLogo = goldLogo;
    this.goldNoteLabel = goldNoteLabel;
    this.layoutAd = layoutAd;
    this.layoutGold = layoutGold;
    this.layoutVip = layoutVip;
    this.unlockTypeLabel = unlockTypeLabel;
    this.vipLabel = vipLabel;
    this.vipLogo = vipLogo;
    this.vipNoteLabel = vipNoteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so getRoot() is the inflated layout root and
    // not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static DialogBottomVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the returned view is the
    // layout root and not the parent; parent is still given so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.dialog_bottom_vip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each search. For example, if adLabel is
      // found but adLogo is not, the block exits at the adLogo check with id still equal to
      // R.id.adLogo.
      id = R.id.adLabel;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.adLogo;
      ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.adNoteLabel;
      TextView adNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (adNoteLabel == null) {
        break missingId;
      }

      id = R.id.close_unlock;
      ImageView closeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (closeUnlock == null) {
        break missingId;
      }

      id = R.id.goldLabel;
      TextView goldLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldLabel == null) {
        break missingId;
      }

      id = R.id.goldLogo;
      ImageView goldLogo = ViewBindings.findChildViewById(rootView, id);
      if (goldLogo == null) {
        break missingId;
      }

      id = R.id.goldNoteLabel;
      TextView goldNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldNoteLabel == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      ConstraintLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutGold;
      ConstraintLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      ConstraintLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.unlock_type_label;
      TextView unlockTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (unlockTypeLabel == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      TextView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.vipLogo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.vipNoteLabel;
      TextView vipNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipNoteLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when every child lookup succeeded.
      return new DialogBottomVipBinding((ConstraintLayout) rootView, adLabel, adLogo, adNoteLabel,
          closeUnlock, goldLabel, goldLogo, goldNoteLabel, layoutAd, layoutGold, layoutVip,
          unlockTypeLabel, vipLabel, vipLogo, vipNoteLabel);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view's
    // ID entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
