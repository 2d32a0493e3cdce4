/*
 * Binds the fragment_couple_avatar layout, exposing rvData, a RecyclerViewAtViewPager from the
 * app's view package, and the TextView viewEmpty. inflate creates the tree from the layout and
 * passes the root to bind. bind finds each child by ID, stops at the first one missing and throws
 * a NullPointerException with its resource name. Otherwise it returns an instance built by the
 * private constructor.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;
import com.pelnonix.lovetalk.core.view.RecyclerViewAtViewPager;

public final class FragmentCoupleAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager rvData;

  @NonNull
  public final TextView viewEmpty;

  private FragmentCoupleAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager rvData, @NonNull TextView viewEmpty) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoupleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupleAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the layout root, with layout parameters
    // generated from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_couple_avatar, parent, false);
    // parent must not be null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupleAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return with id still naming the failed view. rvData is tried
    // before viewEmpty.
    missingId: {
      id = R.id.rvData;
      RecyclerViewAtViewPager rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new FragmentCoupleAvatarBinding((ConstraintLayout) rootView, rvData, viewEmpty);
    }
    // Turns the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
