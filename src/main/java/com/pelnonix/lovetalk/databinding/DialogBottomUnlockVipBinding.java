/*
 * Binds the dialog_bottom_unlock_vip layout, whose fields come in three sets, ad, gold and vip,
 * each with a label, a logo, a note label and a ConstraintLayout, plus a close icon and an unlock
 * type label. bind resolves all fourteen children in alphabetical id order. It returns a binding
 * only when every one is present, and otherwise throws for the first missing id in that order. The
 * fields are fixed at construction, so a caller that swaps views in the hierarchy later still
 * holds the old references.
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

public final class DialogBottomUnlockVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * layoutAd, layoutGold and layoutVip are child containers, separate from the root returned by
   * getRoot; they are found by id like the other views.
   */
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
   * Parameter order matches the lookup order in bind. Adding a view means inserting it at the same
   * position in the fields, this constructor, the lookups and the call that builds the binding.
   */
  private DialogBottomUnlockVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLabel, @NonNull ImageView adLogo, @NonNull TextView adNoteLabel,
      @NonNull ImageView closeUnlock, @NonNull TextView goldLabel, @NonNull ImageView goldLogo,
      @NonNull TextView goldNoteLabel, @NonNull ConstraintLayout layoutAd,
      @NonNull ConstraintLayout layoutGold, @NonNull ConstraintLayout layoutVip,
      @NonNull TextView unlockTypeLabel, @NonNull TextView vipLabel, @NonNull ImageView vipLogo,
      @NonNull TextView vipNoteLabel) {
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
    return rootView;
  }

  @NonNull
  public static DialogBottomUnlockVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overload, the parent only supplies layout params during inflation. Attaching
   * happens in a separate addView, so inflate always returns the layout's own root rather than the
   * parent, which the inflater would return if attaching itself.
   */
  @NonNull
  public static DialogBottomUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_unlock_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUnlockVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Fourteen lookups run before any binding exists, and a failure at any of them leaves id at
    // that lookup. For example, id ends at R.id.goldLogo when both goldLogo and vipLogo are
    // absent, since goldLogo is checked first.
    missingId: {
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

      // close_unlock and unlock_type_label are the two underscore ids, camelCased into closeUnlock
      // and unlockTypeLabel, while the other ids already match their field names.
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

      // Fifteen arguments: the root first, then the fourteen children in lookup order, each proven
      // non-null by the checks above.
      return new DialogBottomUnlockVipBinding((ConstraintLayout) rootView, adLabel, adLogo,
          adNoteLabel, closeUnlock, goldLabel, goldLogo, goldNoteLabel, layoutAd, layoutGold,
          layoutVip, unlockTypeLabel, vipLabel, vipLogo, vipNoteLabel);
    }
    // For example, a missing close icon yields the message naming
    // com.pelnonix.lovetalk:id/close_unlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
