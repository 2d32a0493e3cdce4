/*
 * Wraps the fragment_mine layout so that code can reach its 53 required child views through typed
 * final fields instead of repeated id lookups. Instances come only from bind, which both inflate
 * overloads call after inflating the layout. bind searches the root for each id in a fixed order
 * and builds the object only when every view is present. The first id that is not found ends the
 * search and raises a NullPointerException naming it, so a returned binding never holds a null
 * field. getRoot returns the ConstraintLayout that was bound, and the fields keep pointing at the
 * same views for the life of the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

/**
 * Implements ViewBinding, whose required method is getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; bind casts the view it
   * is given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView btnVipRenewals;

  @NonNull
  public final TextView clearLabel;

  @NonNull
  public final TextView clearValue;

  @NonNull
  public final TextView collectLabel;

  @NonNull
  public final ImageView collectLogo;

  @NonNull
  public final TextView collectNotLabel;

  /**
   * ConstraintLayout guidelines are positioning aids that are laid out but not drawn; holding them
   * lets code read or move the line that other views are constrained to.
   */
  @NonNull
  public final Guideline guidelineCollect5;

  @NonNull
  public final Guideline guidelineTutorial5;

  /**
   * These item views, like the line views below, are typed as plain View, so only View methods
   * such as click listeners and visibility are available without a cast.
   */
  @NonNull
  public final View itemAbout;

  @NonNull
  public final View itemAgreement;

  @NonNull
  public final View itemClear;

  @NonNull
  public final View itemEmotional;

  @NonNull
  public final View itemFeedback;

  @NonNull
  public final View itemInvite;

  @NonNull
  public final View itemPrivacy;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as ConstraintLayout, so bind fails with a ClassCastException if the layout gives one of
   * these ids a different view class.
   */
  @NonNull
  public final ConstraintLayout layoutCollect;

  @NonNull
  public final ConstraintLayout layoutHistoryLabel;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutItemBottom;

  @NonNull
  public final View layoutSign;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutTutorial;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final View lineAbout;

  @NonNull
  public final View lineAgreement;

  @NonNull
  public final View lineClear;

  @NonNull
  public final View lineEmotional;

  @NonNull
  public final View lineInvite;

  @NonNull
  public final View linePrivacy;

  @NonNull
  public final TextView tutorialLabel;

  @NonNull
  public final ImageView tutorialLogo;

  @NonNull
  public final TextView tutorialNotLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipRights1;

  @NonNull
  public final TextView tvVipRights2;

  @NonNull
  public final TextView tvVipRights3;

  @NonNull
  public final TextView tvVipRights4;

  @NonNull
  public final View viewVip;

  @NonNull
  public final View viewVipRenewals;

  @NonNull
  public final TextView vipDate;

  /**
   * A ConstraintLayout Group is not drawn itself. Visibility or elevation set on it is applied to
   * every view it references, so toggling vipGroup shows or hides that whole set together.
   */
  @NonNull
  public final Group vipGroup;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final TextView vipNote;

  /**
   * Works the same way as vipGroup, for its own set of referenced views.
   */
  @NonNull
  public final Group vipRenewalsGroup;

  @NonNull
  public final ImageView vipRights1;

  @NonNull
  public final ImageView vipRights2;

  @NonNull
  public final ImageView vipRights3;

  @NonNull
  public final ImageView vipRights4;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, so an
   * argument swapped in bind's final call would still compile and would bind the wrong view to a
   * field.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutLabel,
      @NonNull TextView btnVipRenewals, @NonNull TextView clearLabel, @NonNull TextView clearValue,
      @NonNull TextView collectLabel, @NonNull ImageView collectLogo,
      @NonNull TextView collectNotLabel, @NonNull Guideline guidelineCollect5,
      @NonNull Guideline guidelineTutorial5, @NonNull View itemAbout, @NonNull View itemAgreement,
      @NonNull View itemClear, @NonNull View itemEmotional, @NonNull View itemFeedback,
      @NonNull View itemInvite, @NonNull View itemPrivacy, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutCollect,
      @NonNull ConstraintLayout layoutHistoryLabel, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutItemBottom, @NonNull View layoutSign,
      @NonNull View layoutStatusBar, @NonNull ConstraintLayout layoutTutorial,
      @NonNull ConstraintLayout layoutVip, @NonNull View lineAbout, @NonNull View lineAgreement,
      @NonNull View lineClear, @NonNull View lineEmotional, @NonNull View lineInvite,
      @NonNull View linePrivacy, @NonNull TextView tutorialLabel, @NonNull ImageView tutorialLogo,
      @NonNull TextView tutorialNotLabel, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvVipRights1, @NonNull TextView tvVipRights2,
      @NonNull TextView tvVipRights3, @NonNull TextView tvVipRights4, @NonNull View viewVip,
      @NonNull View viewVipRenewals, @NonNull TextView vipDate, @NonNull Group vipGroup,
      @NonNull ImageView vipLogo, @NonNull TextView vipNote, @NonNull Group vipRenewalsGroup,
      @NonNull ImageView vipRights1, @NonNull ImageView vipRights2, @NonNull ImageView vipRights3,
      @NonNull ImageView vipRights4, @NonNull TextView vipTitle) {
    // One-to-one copies with no checks: bind has already found each view, and the final fields
    // never change afterward.
    this.rootView = rootView;
    this.aboutLabel = aboutLabel;
    this.btnVipRenewals = btnVipRenewals;
    this.clearLabel = clearLabel;
    this.clearValue = clearValue;
    this.collectLabel = collectLabel;
    this.collectLogo = collectLogo;
    this.collectNotLabel = collectNotLabel;
    this.guidelineCollect5 = guidelineCollect5;
    this.guidelineTutorial5 = guidelineTutorial5;
    this.itemAbout = itemAbout;
    this.itemAgreement = itemAgreement;
    this.itemClear = itemClear;
    this.itemEmotional = itemEmotional;
    this.itemFeedback = itemFeedback;
    this.itemInvite = itemInvite;
    this.itemPrivacy = itemPrivacy;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.layoutCollect = layoutCollect;
    this.layoutHistoryLabel = layoutHistoryLabel;
    this.layoutItem = layoutItem;
    this.layoutItemBottom = layoutItemBottom;
    this.layoutSign = layoutSign;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTutorial = layoutTutorial;
    this.layoutVip = layoutVip;
    this.lineAbout = lineAbout;
    this.lineAgreement = lineAgreement;
    this.lineClear = lineClear;
    this.lineEmotional = lineEmotional;
    this.lineInvite = lineInvite;
    this.linePrivacy = linePrivacy;
    this.tutorialLabel = tutorialLabel;
    this.tutorialLogo = tutorialLogo;
    this.tutorialNotLabel = tutorialNotLabel;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvVipRights1 = tvVipRights1;
    this.tvVipRights2 = tvVipRights2;
    this.tvVipRights3 = tvVipRights3;
    this.tvVipRights4 = tvVipRights4;
    this.viewVip = viewVip;
    this.viewVipRenewals = viewVipRenewals;
    this.vipDate = vipDate;
    this.vipGroup = vipGroup;
    this.vipLogo = vipLogo;
    this.vipNote = vipNote;
    this.vipRenewalsGroup = vipRenewalsGroup;
    this.vipRights1 = vipRights1;
    this.vipRights2 = vipRights2;
    this.vipRights3 = vipRights3;
    this.vipRights4 = vipRights4;
    this.vipTitle = vipTitle;
  }

  /**
   * Returns the same ConstraintLayout on every call, which is the view that was bound and the one
   * callers place into a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and binds it. When attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done separately below, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is absent, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks every required id under rootView and builds the binding, or throws naming the first id
   * that is absent. rootView must itself be a ConstraintLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup first writes its id into id, so a break leaves the block holding the id of the
    // failed search. When every lookup succeeds, the return inside the block skips the throw
    // below.
    missingId: {
      id = R.id.about_label;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. Its result is assigned straight to the declared type, so a match of
      // another class throws ClassCastException here instead of taking the missing-id path.
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.btnVipRenewals;
      TextView btnVipRenewals = ViewBindings.findChildViewById(rootView, id);
      if (btnVipRenewals == null) {
        break missingId;
      }

      // The order of these lookups decides which id the error reports: if both clear_label and
      // tv_name were absent, only clear_label would be named, because the first null ends the
      // search.
      id = R.id.clear_label;
      TextView clearLabel = ViewBindings.findChildViewById(rootView, id);
      if (clearLabel == null) {
        break missingId;
      }

      id = R.id.clear_value;
      TextView clearValue = ViewBindings.findChildViewById(rootView, id);
      if (clearValue == null) {
        break missingId;
      }

      id = R.id.collect_label;
      TextView collectLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectLabel == null) {
        break missingId;
      }

      id = R.id.collectLogo;
      ImageView collectLogo = ViewBindings.findChildViewById(rootView, id);
      if (collectLogo == null) {
        break missingId;
      }

      id = R.id.collect_not_label;
      TextView collectNotLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectNotLabel == null) {
        break missingId;
      }

      // Guidelines are checked like any other view, so taking one out of the layout also makes
      // bind throw.
      id = R.id.guideline_collect_5;
      Guideline guidelineCollect5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCollect5 == null) {
        break missingId;
      }

      id = R.id.guideline_tutorial_5;
      Guideline guidelineTutorial5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTutorial5 == null) {
        break missingId;
      }

      id = R.id.item_about;
      View itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      View itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_clear;
      View itemClear = ViewBindings.findChildViewById(rootView, id);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.item_emotional;
      View itemEmotional = ViewBindings.findChildViewById(rootView, id);
      if (itemEmotional == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_invite;
      View itemInvite = ViewBindings.findChildViewById(rootView, id);
      if (itemInvite == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layoutCollect;
      ConstraintLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_history_label;
      ConstraintLayout layoutHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryLabel == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_item_bottom;
      ConstraintLayout layoutItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemBottom == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      View layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      ConstraintLayout layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      ConstraintLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.line_about;
      View lineAbout = ViewBindings.findChildViewById(rootView, id);
      if (lineAbout == null) {
        break missingId;
      }

      id = R.id.line_agreement;
      View lineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lineAgreement == null) {
        break missingId;
      }

      id = R.id.line_clear;
      View lineClear = ViewBindings.findChildViewById(rootView, id);
      if (lineClear == null) {
        break missingId;
      }

      id = R.id.line_emotional;
      View lineEmotional = ViewBindings.findChildViewById(rootView, id);
      if (lineEmotional == null) {
        break missingId;
      }

      id = R.id.line_invite;
      View lineInvite = ViewBindings.findChildViewById(rootView, id);
      if (lineInvite == null) {
        break missingId;
      }

      id = R.id.line_privacy;
      View linePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.tutorial_label;
      TextView tutorialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLabel == null) {
        break missingId;
      }

      id = R.id.tutorialLogo;
      ImageView tutorialLogo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLogo == null) {
        break missingId;
      }

      id = R.id.tutorial_not_label;
      TextView tutorialNotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNotLabel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVipRights1;
      TextView tvVipRights1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights1 == null) {
        break missingId;
      }

      id = R.id.tvVipRights2;
      TextView tvVipRights2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights2 == null) {
        break missingId;
      }

      id = R.id.tvVipRights3;
      TextView tvVipRights3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights3 == null) {
        break missingId;
      }

      id = R.id.tvVipRights4;
      TextView tvVipRights4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRights4 == null) {
        break missingId;
      }

      id = R.id.viewVip;
      View viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      id = R.id.viewVipRenewals;
      View viewVipRenewals = ViewBindings.findChildViewById(rootView, id);
      if (viewVipRenewals == null) {
        break missingId;
      }

      id = R.id.vipDate;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      // A Group is a View subclass placed in the layout, so it is found by id like the other
      // views.
      id = R.id.vipGroup;
      Group vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      id = R.id.vipLogo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.vipNote;
      TextView vipNote = ViewBindings.findChildViewById(rootView, id);
      if (vipNote == null) {
        break missingId;
      }

      id = R.id.vipRenewalsGroup;
      Group vipRenewalsGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipRenewalsGroup == null) {
        break missingId;
      }

      id = R.id.vipRights1;
      ImageView vipRights1 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights1 == null) {
        break missingId;
      }

      id = R.id.vipRights2;
      ImageView vipRights2 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights2 == null) {
        break missingId;
      }

      id = R.id.vipRights3;
      ImageView vipRights3 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights3 == null) {
        break missingId;
      }

      id = R.id.vipRights4;
      ImageView vipRights4 = ViewBindings.findChildViewById(rootView, id);
      if (vipRights4 == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 53 lookups succeeded.
      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup, so a root of another class
      // throws ClassCastException even when all the children were found.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutLabel, btnVipRenewals,
          clearLabel, clearValue, collectLabel, collectLogo, collectNotLabel, guidelineCollect5,
          guidelineTutorial5, itemAbout, itemAgreement, itemClear, itemEmotional, itemFeedback,
          itemInvite, itemPrivacy, ivAvatar, ivEdit, layoutCollect, layoutHistoryLabel, layoutItem,
          layoutItemBottom, layoutSign, layoutStatusBar, layoutTutorial, layoutVip, lineAbout,
          lineAgreement, lineClear, lineEmotional, lineInvite, linePrivacy, tutorialLabel,
          tutorialLogo, tutorialNotLabel, tvId, tvName, tvVipRights1, tvVipRights2, tvVipRights3,
          tvVipRights4, viewVip, viewVipRenewals, vipDate, vipGroup, vipLogo, vipNote,
          vipRenewalsGroup, vipRights1, vipRights2, vipRights3, vipRights4, vipTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught here, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
