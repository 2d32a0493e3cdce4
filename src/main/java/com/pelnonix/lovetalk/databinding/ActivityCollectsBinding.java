/*
 * Gives typed access to the activity_collects layout: a top bar with back and logo images, two
 * text labels, a TabLayout and a ViewPager2. Both inflate overloads build the layout and delegate
 * to bind. bind resolves the eight child views by id and passes them with the root to the private
 * constructor. All references are final, so each binding stays tied to the tree it was bound
 * against.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelnonix.lovetalk.R;

public final class ActivityCollectsBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and cast to ConstraintLayout inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id collect_note; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView collectNote;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final ImageView heartLogo;

  /**
   * Bound from the resource id iv_back. The same field in the chat detail binding comes from
   * ivBack, a different id.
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
  public final ViewPager2 viewPager;

  private ActivityCollectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectNote, @NonNull TextView collectTitle, @NonNull ImageView heartLogo,
      @NonNull ImageView ivBack, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutTop, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.collectNote = collectNote;
    this.collectTitle = collectTitle;
    this.heartLogo = heartLogo;
    this.ivBack = ivBack;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTop = layoutTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_collects, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. When a view is missing, the break leaves id set to that
    // view's id. For example, if heartLogo is missing, the error names heart logo's resource and
    // the last five lookups are skipped.
    missingId: {
      id = R.id.collect_note;
      TextView collectNote = ViewBindings.findChildViewById(rootView, id);
      if (collectNote == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCollectsBinding((ConstraintLayout) rootView, collectNote, collectTitle,
          heartLogo, ivBack, layoutStatusBar, layoutTop, tabLayout, viewPager);
    }
    // The resource name of the first missing id is turned into a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
