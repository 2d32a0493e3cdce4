/*
 * Gives typed access to the views of the rv_words_sub_item layout: a ConstraintLayout root with
 * two mirrored sets of views, "My" and "Target", plus a copy ImageView. Each set has an avatar
 * ImageView, a LinearLayout, a TextView and a ConstraintLayout Group. An inflate method builds the
 * layout and hands the root to bind, and bind can also be applied to an existing view. The nine
 * child references are set once in the constructor and never change.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

@SuppressWarnings("ALL")
public final class RvWordsSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarMy;

  @NonNull
  public final ImageView avatarTarget;

  @NonNull
  public final ImageView btnCopy;

  /**
   * A Group applies its visibility to the views it references, so showing or hiding one side of
   * the row can go through this field; binding it only requires that its id exist under the root.
   */
  @NonNull
  public final Group groupMy;

  @NonNull
  public final Group groupTarget;

  @NonNull
  public final LinearLayout layoutMy;

  @NonNull
  public final LinearLayout layoutTarget;

  @NonNull
  public final TextView wordMy;

  @NonNull
  public final TextView wordTarget;

  private RvWordsSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarMy,
      @NonNull ImageView avatarTarget, @NonNull ImageView btnCopy, @NonNull Group groupMy,
      @NonNull Group groupTarget, @NonNull LinearLayout layoutMy,
      @NonNull LinearLayout layoutTarget, @NonNull TextView wordMy, @NonNull TextView wordTarget) {
    this.rootView = rootView;
    this.avatarMy = avatarMy;
    this.avatarTarget = avatarTarget;
    this.btnCopy = btnCopy;
    this.groupMy = groupMy;
    this.groupTarget = groupTarget;
    this.layoutMy = layoutMy;
    this.layoutTarget = layoutTarget;
    this.wordMy = wordMy;
    this.wordTarget = wordTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWordsSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWordsSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the row's own root is returned and passed to bind. When
    // attachToParent is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.rv_words_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWordsSubItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run in a fixed order, and the first null breaks out of the labeled block
    // with id still set to that view. For example, if both wordMy and wordTarget are absent, the
    // error names only wordMy.
    missingId: {
      id = R.id.avatarMy;
      ImageView avatarMy = ViewBindings.findChildViewById(rootView, id);
      if (avatarMy == null) {
        break missingId;
      }

      id = R.id.avatarTarget;
      ImageView avatarTarget = ViewBindings.findChildViewById(rootView, id);
      if (avatarTarget == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.groupMy;
      Group groupMy = ViewBindings.findChildViewById(rootView, id);
      if (groupMy == null) {
        break missingId;
      }

      id = R.id.groupTarget;
      Group groupTarget = ViewBindings.findChildViewById(rootView, id);
      if (groupTarget == null) {
        break missingId;
      }

      id = R.id.layoutMy;
      LinearLayout layoutMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMy == null) {
        break missingId;
      }

      id = R.id.layoutTarget;
      LinearLayout layoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.wordMy;
      TextView wordMy = ViewBindings.findChildViewById(rootView, id);
      if (wordMy == null) {
        break missingId;
      }

      id = R.id.wordTarget;
      TextView wordTarget = ViewBindings.findChildViewById(rootView, id);
      if (wordTarget == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RvWordsSubItemBinding((ConstraintLayout) rootView, avatarMy, avatarTarget, btnCopy,
          groupMy, groupTarget, layoutMy, layoutTarget, wordMy, wordTarget);
    }
    // The int id is turned into its resource name so the message shows the XML id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
