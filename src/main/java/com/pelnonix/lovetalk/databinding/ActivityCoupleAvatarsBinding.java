/*
 * Gives typed access to the activity_couple_avatars layout: a top bar with back, heart and title
 * images, a TabLayout and a ViewPager2. inflate builds the layout and passes its root to bind.
 * bind finds the seven child views by id and stores them in final fields together with the root.
 * The binding holds no other state.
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

public final class ActivityCoupleAvatarsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView heartLogo;

  /**
   * Bound from the resource id iv_back, so it maps to that name in the layout.
   */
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

  private ActivityCoupleAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView heartLogo, @NonNull ImageView ivBack, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutTop, @NonNull TabLayout tabLayout,
      @NonNull ImageView titleLogo, @NonNull ViewPager2 viewPager) {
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
  public static ActivityCoupleAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupleAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so the view returned is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_couple_avatars, parent, false);
    // The parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupleAvatarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first view that is not found, and id is left naming it. For example, if
    // tabLayout is missing, heartLogo through layoutTop have already been found and titleLogo and
    // viewPager are never searched.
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

      // Reached only when all seven views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCoupleAvatarsBinding((ConstraintLayout) rootView, heartLogo, ivBack,
          layoutStatusBar, layoutTop, tabLayout, titleLogo, viewPager);
    }
    // The failing numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
