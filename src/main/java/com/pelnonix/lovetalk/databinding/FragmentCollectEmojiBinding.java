/*
 * Binds the fragment_collect_emoji layout, giving typed access to rvEmoji, a
 * RecyclerViewAtViewPager from the app's own view package, and the TextView viewEmpty. inflate
 * creates the tree and passes its root to bind. bind looks up both children by ID and builds the
 * instance through the private constructor, or throws a NullPointerException naming the missing
 * ID.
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

public final class FragmentCollectEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager rvEmoji;

  @NonNull
  public final TextView viewEmpty;

  private FragmentCollectEmojiBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCollectEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that this call returns the layout root. Attaching is done
    // separately below, only on request.
    View root = inflater.inflate(R.layout.fragment_collect_emoji, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits this block with id holding the ID that failed. Lookups go rvEmoji first,
    // then viewEmpty, so only the first missing view is reported.
    missingId: {
      id = R.id.rvEmoji;
      // The lookup is by ID alone, and the result is typed by the declared variable.
      RecyclerViewAtViewPager rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentCollectEmojiBinding((ConstraintLayout) rootView, rvEmoji, viewEmpty);
    }
    // Only reached after a break; the numeric ID is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
