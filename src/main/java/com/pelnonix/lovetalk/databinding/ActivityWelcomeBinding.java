/*
 * Binds the activity_welcome layout to guidelineCenter and two ImageViews under a ConstraintLayout
 * root. The inflate methods build the view tree and hand it to bind, which checks the three ids in
 * order. bind throws a NullPointerException carrying the resource name of the first absent id, so
 * a caller never receives a partly filled binding.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this Guideline like the other views, so a layout without R.id.guideline_center
   * fails before the images are looked up.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView launcherWelcomeLogo;

  /**
   * An ImageView despite its name, so callers set a drawable on it, not text.
   */
  @NonNull
  public final ImageView launcherWelcomeText;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull ImageView launcherWelcomeLogo,
      @NonNull ImageView launcherWelcomeText) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.launcherWelcomeLogo = launcherWelcomeLogo;
    this.launcherWelcomeText = launcherWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout params are not applied and the view stays
   * detached.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; the root is added by hand so bind gets the new root,
   * and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If guideline_center and launcher_welcome_logo are found but launcher_welcome_text is not, id
   * still holds R.id.launcher_welcome_text when the block is left, and that name goes into the
   * message.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.launcher_welcome_logo;
      ImageView launcherWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (launcherWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.launcher_welcome_text;
      ImageView launcherWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (launcherWelcomeText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, guidelineCenter,
          launcherWelcomeLogo, launcherWelcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
