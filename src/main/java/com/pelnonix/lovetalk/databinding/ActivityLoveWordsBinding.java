/*
 * Binds the activity_love_words layout. inflate builds the tree, bind finds three required
 * children by id, and the private constructor keeps them with the root in final fields. A missing
 * child makes bind throw a NullPointerException naming its id.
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

public final class ActivityLoveWordsBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSearchEmpty;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView topperSearch;

  private ActivityLoveWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearchEmpty, @NonNull RecyclerView rvData,
      @NonNull TextView topperSearch) {
    this.rootView = rootView;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.rvData = rvData;
    this.topperSearch = topperSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied, so a caller adding it to a
    // container later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_love_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveWordsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutSearchEmpty;
      ConstraintLayout layoutSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.topperSearch;
      TextView topperSearch = ViewBindings.findChildViewById(rootView, id);
      if (topperSearch == null) {
        break missingId;
      }

      return new ActivityLoveWordsBinding((ConstraintLayout) rootView, layoutSearchEmpty, rvData,
          topperSearch);
    }
    // id is left at the lookup that failed. With layoutSearchEmpty present and rvData absent,
    // topperSearch is never searched and the message names rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
