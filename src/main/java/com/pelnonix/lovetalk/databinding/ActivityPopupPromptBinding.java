/*
 * Binds the activity_popup_prompt layout. inflate builds the tree, bind finds four required
 * children (body and title text views plus two buttons) by id, and the private constructor stores
 * them with the root. The public final fields give callers typed access for the instance's
 * lifetime. A missing child makes bind throw a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityPopupPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * Uses the same cta_negative and cta_positive ids as the bottle popup binding, so both bindings
   * look them up the same way.
   */
  @NonNull
  public final Button ctaNegative;

  @NonNull
  public final Button ctaPositive;

  @NonNull
  public final TextView title;

  private ActivityPopupPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull Button ctaNegative, @NonNull Button ctaPositive, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.ctaNegative = ctaNegative;
    this.ctaPositive = ctaPositive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from XML and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPromptBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPopupPromptBinding((ConstraintLayout) rootView, body, ctaNegative,
          ctaPositive, title);
    }
    // id names the lookup that failed. If body and both buttons are found but title is not, the
    // message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
