/*
 * Gives typed access to the views of the view_main_tab layout: a ConstraintLayout root with four
 * ConstraintLayout sections, four TextViews and two plain tip Views. An inflate method builds the
 * layout and hands its root to bind, and bind can also be called on an existing view. bind
 * resolves all ten children or throws, and the resulting fields never change.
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

@SuppressWarnings("ALL")
public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutForth;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvForth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * This is typed as a plain View, so whatever widget the layout places under this id binds
   * without a narrowing cast.
   */
  @NonNull
  public final View viewFirstTip;

  @NonNull
  public final View viewSecondTip;

  /**
   * Parameters are ordered by name rather than by tab position: layoutForth comes before
   * layoutSecond, and the TextViews follow the same pattern. Positional arguments must therefore
   * keep this order, or the wrong views end up swapped between fields of the same type, with no
   * compile error.
   */
  private ViewMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutForth,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull TextView tvFirst, @NonNull TextView tvForth, @NonNull TextView tvSecond,
      @NonNull TextView tvThird, @NonNull View viewFirstTip, @NonNull View viewSecondTip) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutForth = layoutForth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.tvFirst = tvFirst;
    this.tvForth = tvForth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.viewFirstTip = viewFirstTip;
    this.viewSecondTip = viewSecondTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the tab bar's own root; it is
    // added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the same name order as the constructor: all four layouts, then the four
    // TextViews, then the tips. If both layout_second and tv_first are missing, layout_second is
    // reported, because it is checked first.
    missingId: {
      id = R.id.layout_first;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_forth;
      ConstraintLayout layoutForth = ViewBindings.findChildViewById(rootView, id);
      if (layoutForth == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_forth;
      TextView tvForth = ViewBindings.findChildViewById(rootView, id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.view_first_tip;
      View viewFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstTip == null) {
        break missingId;
      }

      id = R.id.view_second_tip;
      View viewSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; binding any other view type throws ClassCastException
      // at this cast.
      return new ViewMainTabBinding((ConstraintLayout) rootView, layoutFirst, layoutForth,
          layoutSecond, layoutThird, tvFirst, tvForth, tvSecond, tvThird, viewFirstTip,
          viewSecondTip);
    }
    // id still holds the failed lookup, and getResourceName converts it to its XML name, such as
    // view_second_tip, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
