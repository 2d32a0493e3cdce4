/*
 * Gives typed access to the views of the activity_popup_quickly_clipboard layout: three text
 * views, two buttons and two guidelines beneath a ConstraintLayout root. Both inflate overloads
 * create the view tree and hand it to bind, which can also be called on a tree inflated elsewhere.
 * bind resolves all seven children before calling the private constructor, so an instance exists
 * only with every public field filled.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityPopupQuicklyClipboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView clipboardText;

  @NonNull
  public final Button ctaNegative;

  @NonNull
  public final Button ctaPositive;

  @NonNull
  public final Guideline guidelineClipboard;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final TextView title;

  private ActivityPopupQuicklyClipboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull TextView clipboardText, @NonNull Button ctaNegative,
      @NonNull Button ctaPositive, @NonNull Guideline guidelineClipboard,
      @NonNull Guideline guidelineTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.clipboardText = clipboardText;
    this.ctaNegative = ctaNegative;
    this.ctaPositive = ctaPositive;
    this.guidelineClipboard = guidelineClipboard;
    this.guidelineTitle = guidelineTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupQuicklyClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params until
    // the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupQuicklyClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while the false flag keeps the return
    // value as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_popup_quickly_clipboard, parent, false);
    // Attachment happens by hand; a true flag with a null parent fails on this call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupQuicklyClipboardBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so breaking out leaves id naming the first missing
    // view in this order.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.clipboardText;
      TextView clipboardText = ViewBindings.findChildViewById(rootView, id);
      if (clipboardText == null) {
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

      id = R.id.guideline_clipboard;
      Guideline guidelineClipboard = ViewBindings.findChildViewById(rootView, id);
      if (guidelineClipboard == null) {
        break missingId;
      }

      id = R.id.guideline_title;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPopupQuicklyClipboardBinding((ConstraintLayout) rootView, body,
          clipboardText, ctaNegative, ctaPositive, guidelineClipboard, guidelineTitle, title);
    }
    // The numeric id becomes its resource name for the message, and no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
