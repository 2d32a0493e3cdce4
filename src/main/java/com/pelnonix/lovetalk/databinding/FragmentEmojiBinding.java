/*
 * Binds the fragment_emoji layout, giving typed access to rvEmoji, a RecyclerViewAtViewPager from
 * the app's view package, and the TextView viewEmpty. inflate builds the tree and hands its root
 * to bind. bind resolves both children by ID and returns an instance from the private constructor.
 * If a child is missing, it throws a NullPointerException naming the first one absent.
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

public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager rvEmoji;

  @NonNull
  public final TextView viewEmpty;

  private FragmentEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewAtViewPager rvEmoji, @NonNull TextView viewEmpty) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root. Attaching happens below, only
    // if requested.
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null result breaks out with id still holding its ID. The order is rvEmoji, then
    // viewEmpty.
    missingId: {
      id = R.id.rvEmoji;
      RecyclerViewAtViewPager rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException unless the tree's root is a ConstraintLayout.
      return new FragmentEmojiBinding((ConstraintLayout) rootView, rvEmoji, viewEmpty);
    }
    // Reached only via a break; the numeric ID becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
