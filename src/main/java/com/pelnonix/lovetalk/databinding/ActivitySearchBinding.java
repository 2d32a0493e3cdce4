/*
 * Gives typed access to the views of the activity_search layout: an edit field, three buttons, a
 * back image, two chip groups with their titles and two Group helpers, two nested
 * ConstraintLayouts, a plain status bar view and a RecyclerView, all under a ConstraintLayout
 * root. Callers obtain an instance from inflate, which creates the tree and passes it to bind, or
 * call bind on an existing tree. bind checks all fifteen children in a fixed order and builds the
 * binding only if none is missing, so any field read after construction is non-null.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.pelnonix.lovetalk.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSearch;

  /**
   * Bound as ChipGroup, so chip-specific calls such as checking and selection listeners are
   * available without a cast.
   */
  @NonNull
  public final ChipGroup chipGroupHistory;

  @NonNull
  public final ChipGroup chipGroupHot;

  /**
   * A ConstraintLayout Group holds no views of its own; setting its visibility or elevation
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHot;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested ConstraintLayouts inside the root, so each can be shown or hidden as one unit.
   */
  @NonNull
  public final ConstraintLayout layoutSearchEmpty;

  @NonNull
  public final ConstraintLayout layoutSearchTips;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutStatusBar;

  /**
   * Only the view is bound here; an adapter and layout manager must be set by the caller before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final TextView searchHotTitle;

  @NonNull
  public final EditText topperSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnRefresh, @NonNull Button btnSearch,
      @NonNull ChipGroup chipGroupHistory, @NonNull ChipGroup chipGroupHot,
      @NonNull Group groupHistory, @NonNull Group groupHot, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutSearchEmpty, @NonNull ConstraintLayout layoutSearchTips,
      @NonNull View layoutStatusBar, @NonNull RecyclerView rvData,
      @NonNull TextView searchHistoryTitle, @NonNull TextView searchHotTitle,
      @NonNull EditText topperSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.chipGroupHistory = chipGroupHistory;
    this.chipGroupHot = chipGroupHot;
    this.groupHistory = groupHistory;
    this.groupHot = groupHot;
    this.ivBack = ivBack;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutSearchTips = layoutSearchTips;
    this.layoutStatusBar = layoutStatusBar;
    this.rvData = rvData;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchHotTitle = searchHotTitle;
    this.topperSearch = topperSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root stays detached and lacks parent layout params until
    // the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so this call returns the layout root; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen steps sets id before its lookup, so a break leaves id on the first
    // absent view, in the order listed.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chipGroupHistory;
      ChipGroup chipGroupHistory = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHistory == null) {
        break missingId;
      }

      id = R.id.chipGroupHot;
      ChipGroup chipGroupHot = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHot == null) {
        break missingId;
      }

      // Group helpers are bound by id like ordinary views, so a Group missing from the layout also
      // fails the whole bind.
      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.groupHot;
      Group groupHot = ViewBindings.findChildViewById(rootView, id);
      if (groupHot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutSearchEmpty;
      ConstraintLayout layoutSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSearchTips;
      ConstraintLayout layoutSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTips == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_hot_title;
      TextView searchHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHotTitle == null) {
        break missingId;
      }

      id = R.id.topperSearch;
      EditText topperSearch = ViewBindings.findChildViewById(rootView, id);
      if (topperSearch == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnClear, btnRefresh, btnSearch,
          chipGroupHistory, chipGroupHot, groupHistory, groupHot, ivBack, layoutSearchEmpty,
          layoutSearchTips, layoutStatusBar, rvData, searchHistoryTitle, searchHotTitle,
          topperSearch);
    }
    // The id is turned into its resource name for the message, and bind throws instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
