/*
 * Binds the rv_love_story_item layout, a ConstraintLayout root with nine named descendants: four
 * image views, three text views and two nested layouts. inflate creates the tree and passes its
 * root to bind, which looks up every child by id in a fixed order and builds the binding only once
 * all nine are found. The first absent id stops the lookups and becomes the subject of a
 * NullPointerException, so callers never receive a binding with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class RvLoveStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCopy is typed ImageView, not Button, so the layout must declare it as an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView disLikeLogo;

  @NonNull
  public final TextView disLikeTotal;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutMy;

  /**
   * layoutWord is a second ConstraintLayout inside the root; it and layoutMy are child containers,
   * separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutWord;

  @NonNull
  public final ImageView likeLogo;

  @NonNull
  public final TextView likeTotal;

  @NonNull
  public final TextView wordText;

  private RvLoveStoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCopy,
      @NonNull ImageView disLikeLogo, @NonNull TextView disLikeTotal, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutMy, @NonNull ConstraintLayout layoutWord,
      @NonNull ImageView likeLogo, @NonNull TextView likeTotal, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.disLikeLogo = disLikeLogo;
    this.disLikeTotal = disLikeTotal;
    this.ivAvatar = ivAvatar;
    this.layoutMy = layoutMy;
    this.layoutWord = layoutWord;
    this.likeLogo = likeLogo;
    this.likeTotal = likeTotal;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLoveStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and created without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLoveStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_love_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where children are resolved, so both inflate paths and callers
    // holding an existing view get the same checks.
    return bind(root);
  }

  @NonNull
  public static RvLoveStoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // Nine lookups run in field order; each assigns id first, so on any failure id holds the id
    // just searched.
    missingId: {
      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.disLikeLogo;
      ImageView disLikeLogo = ViewBindings.findChildViewById(rootView, id);
      if (disLikeLogo == null) {
        break missingId;
      }

      id = R.id.disLikeTotal;
      TextView disLikeTotal = ViewBindings.findChildViewById(rootView, id);
      if (disLikeTotal == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutMy;
      LinearLayout layoutMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMy == null) {
        break missingId;
      }

      id = R.id.layoutWord;
      // Type mismatch example: a view with id layoutWord that is not a ConstraintLayout throws
      // ClassCastException on this assignment rather than breaking out of the block.
      ConstraintLayout layoutWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutWord == null) {
        break missingId;
      }

      id = R.id.likeLogo;
      ImageView likeLogo = ViewBindings.findChildViewById(rootView, id);
      if (likeLogo == null) {
        break missingId;
      }

      id = R.id.likeTotal;
      TextView likeTotal = ViewBindings.findChildViewById(rootView, id);
      if (likeTotal == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new RvLoveStoryItemBinding((ConstraintLayout) rootView, btnCopy, disLikeLogo,
          disLikeTotal, ivAvatar, layoutMy, layoutWord, likeLogo, likeTotal, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
