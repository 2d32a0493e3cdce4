/*
 * View binding for activity_about: inflate builds the layout and hands its root to bind, which
 * finds the four children by id and fails on the first missing one, so a constructed binding never
 * holds a null view.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

/**
 * Typed references to the version, description and customer-service texts and the banner
 * container of activity_about under a ConstraintLayout root. All four are required.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDesc;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutVersion,
      @NonNull FrameLayout adsContainer, @NonNull TextView tvCustomer, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.adsContainer = adsContainer;
    this.tvCustomer = tvCustomer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so the returned root is the layout's own view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break skips the return and lands on the throw, with id still naming the child that was
    // absent.
    missingId: {
      id = R.id.aboutVersion;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      // Example: if adsContainer is missing, id holds R.id.adsContainer here, tvCustomer and
      // tvDesc are never looked up, and the message names adsContainer.
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutVersion, adsContainer,
          tvCustomer, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
