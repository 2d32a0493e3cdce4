/*
 * Binds the fragment_collect_video layout, exposing its RecyclerView rvVideo and TextView
 * viewEmpty as final fields. inflate builds the tree and hands the root to bind. bind resolves
 * both children by ID, in a fixed order, and either returns a new instance or throws a
 * NullPointerException naming the first absent ID. The constructor is private, so instances come
 * only from bind.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class FragmentCollectVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView viewEmpty;

  private FragmentCollectVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideo, @NonNull TextView viewEmpty) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root view. parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_collect_video, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the first ID whose lookup returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      TextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentCollectVideoBinding((ConstraintLayout) rootView, rvVideo, viewEmpty);
    }
    // getResourceName maps the failing numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
