/*
 * Wraps the fragment_soup_video_ad layout, giving typed access to a plain View with id
 * layoutStatusBar and a FrameLayout with id video_ad_layout. bind checks layoutStatusBar first and
 * video_ad_layout second, so when both are absent, only layoutStatusBar is named in the thrown
 * NullPointerException.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class FragmentSoupVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutStatusBar;

  /**
   * Typed as FrameLayout, so child views can be added to it directly; bind throws
   * ClassCastException if the layout gives this id another class.
   */
  @NonNull
  public final FrameLayout videoAdLayout;

  private FragmentSoupVideoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutStatusBar, @NonNull FrameLayout videoAdLayout) {
    this.rootView = rootView;
    this.layoutStatusBar = layoutStatusBar;
    this.videoAdLayout = videoAdLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoupVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoupVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soup_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoupVideoAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      // Checked second, and reached only if layoutStatusBar was found, since a break skips every
      // later lookup.
      id = R.id.video_ad_layout;
      FrameLayout videoAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoAdLayout == null) {
        break missingId;
      }

      return new FragmentSoupVideoAdBinding((ConstraintLayout) rootView, layoutStatusBar,
          videoAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
