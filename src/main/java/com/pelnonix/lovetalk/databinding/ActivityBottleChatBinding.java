/*
 * Connects the activity_bottle_chat layout to typed view references. Either inflate method builds
 * the view tree from that layout and hands its root to bind. bind finds twelve required views by
 * id below the root and passes them, with the root, to the private constructor. The resulting
 * object keeps them in public final fields, so callers reach each view directly and no lookup
 * happens after binding. If any view is absent, bind throws instead of returning a partly filled
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityBottleChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView chatNote;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityBottleChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull TextView chatNote, @NonNull EditText etText, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlack, @NonNull ImageView ivReport,
      @NonNull ConstraintLayout layoutInput, @NonNull View layoutStatusBar,
      @NonNull RecyclerView rvData, @NonNull ConstraintLayout topHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chatNote = chatNote;
    this.etText = etText;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBlack = ivBlack;
    this.ivReport = ivReport;
    this.layoutInput = layoutInput;
    this.layoutStatusBar = layoutStatusBar;
    this.rvData = rvData;
    this.topHeader = topHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottleChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the parent's type still shapes the
    // root's layout params but the root is not yet added; adding happens just below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_bottle_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottleChatBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first view,
    // in the order checked below, that was not found.
    int id;
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not match and would be reported as missing.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chatNote;
      TextView chatNote = ViewBindings.findChildViewById(rootView, id);
      if (chatNote == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityBottleChatBinding((ConstraintLayout) rootView, btnSend, chatNote, etText,
          ivAvatar, ivBack, ivBlack, ivReport, layoutInput, layoutStatusBar, rvData, topHeader,
          tvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view's id entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any bound view is caught when bind runs, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
