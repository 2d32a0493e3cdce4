/*
 * Gives typed access to the views of the rv_words_item layout: a ConstraintLayout root with an
 * unlock Button, a lock ImageView, a nested ConstraintLayout, a RecyclerView and three Guidelines.
 * An inflate method builds the layout and passes its root to bind, which can also be called on an
 * existing view. bind fills every field or throws, so callers never receive a partly bound
 * instance.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

@SuppressWarnings("ALL")
public final class RvWordsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnlock;

  /**
   * Guidelines are required here like any other child, so the layout must keep all three ids even
   * though guidelines only serve as constraint anchors and draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icLock;

  /**
   * This has the same type as the root but is a separate nested layout, because findChildViewById
   * searches only below rootView and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutLocked;

  @NonNull
  public final RecyclerView rvCate;

  private RvWordsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUnlock,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView icLock, @NonNull ConstraintLayout layoutLocked,
      @NonNull RecyclerView rvCate) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icLock = icLock;
    this.layoutLocked = layoutLocked;
    this.rvCate = rvCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root, not the parent, comes back; it is added
    // afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_words_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWordsItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup jumps past the return with id naming that view. The lookups run in a
    // fixed order, so when several views are missing, only the first one checked is reported;
    // btnUnlock is checked before the guidelines, for example.
    missingId: {
      id = R.id.btnUnlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.layoutLocked;
      ConstraintLayout layoutLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocked == null) {
        break missingId;
      }

      id = R.id.rvCate;
      RecyclerView rvCate = ViewBindings.findChildViewById(rootView, id);
      if (rvCate == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout, or this cast throws ClassCastException.
      return new RvWordsItemBinding((ConstraintLayout) rootView, btnUnlock, guideline1, guideline2,
          guideline3, icLock, layoutLocked, rvCate);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // XML id, such as guideline_2, rather than the field name guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
