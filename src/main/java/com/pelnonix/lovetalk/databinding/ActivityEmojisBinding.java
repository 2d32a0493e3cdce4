/*
 * Binds the views of the activity_emojis layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * resolves seven child IDs in a fixed order and builds the object through the private constructor.
 * Callers that already hold a tree can call bind directly. A missing ID stops construction with an
 * exception naming that ID, so any instance that is returned has every field set.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelnonix.lovetalk.R;

public final class ActivityEmojisBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the root to ConstraintLayout, so a layout whose
   * top view is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView heartLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityEmojisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView heartLogo,
      @NonNull ImageView ivBack, @NonNull View layoutStatusBar, @NonNull ConstraintLayout layoutTop,
      @NonNull TabLayout tabLayout, @NonNull ImageView titleLogo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.heartLogo = heartLogo;
    this.ivBack = ivBack;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.titleLogo = titleLogo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters,
   * and the root is added to the parent here only when asked. Passing attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static ActivityEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emojis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // ID not found. For example, if tabLayout is absent, the first four lookups succeed, id equals
    // R.id.tabLayout at the break, and the message names that ID.
    missingId: {
      id = R.id.heartLogo;
      ImageView heartLogo = ViewBindings.findChildViewById(rootView, id);
      if (heartLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLogo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityEmojisBinding((ConstraintLayout) rootView, heartLogo, ivBack,
          layoutStatusBar, layoutTop, tabLayout, titleLogo, viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
