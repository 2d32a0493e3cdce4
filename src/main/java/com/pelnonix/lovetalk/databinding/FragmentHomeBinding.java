/*
 * Gives typed access to sixteen child views of the fragment_home layout through final fields:
 * image views, guidelines, nested ConstraintLayouts, a toolbar, an app bar, a RecyclerView and
 * plain views. The inflate overloads create the tree and pass its root to bind. bind resolves
 * every child by ID in one fixed sequence and builds the instance through the private constructor,
 * or throws as soon as one ID is not found. Nothing is looked up after construction, so the fields
 * stay tied to the tree that was bound.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnonix.lovetalk.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView cateCoupleAvatar;

  @NonNull
  public final ImageView cateEmoji;

  @NonNull
  public final ImageView cateLoveStory;

  @NonNull
  public final ImageView cateSign;

  /**
   * Taken from the guideline_33 ID, with the underscore dropped from the field name. guideline83
   * follows the same rule.
   */
  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline83;

  @NonNull
  public final ImageView homeTopperLogo;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ConstraintLayout layoutTopper;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final ImageView topHeaderSearchLogo;

  @NonNull
  public final TextView topperSearch;

  @NonNull
  public final View viewBg;

  /**
   * Private, so every instance comes from bind with all sixteen views already checked to be
   * non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView cateCoupleAvatar,
      @NonNull ImageView cateEmoji, @NonNull ImageView cateLoveStory, @NonNull ImageView cateSign,
      @NonNull Guideline guideline33, @NonNull Guideline guideline83,
      @NonNull ImageView homeTopperLogo, @NonNull View layoutStatusBar,
      @NonNull ConstraintLayout layoutTopper, @NonNull RecyclerView rvData, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topHeader, @NonNull ImageView topHeaderSearchLogo,
      @NonNull TextView topperSearch, @NonNull View viewBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cateCoupleAvatar = cateCoupleAvatar;
    this.cateEmoji = cateEmoji;
    this.cateLoveStory = cateLoveStory;
    this.cateSign = cateSign;
    this.guideline33 = guideline33;
    this.guideline83 = guideline83;
    this.homeTopperLogo = homeTopperLogo;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTopper = layoutTopper;
    this.rvData = rvData;
    this.toolbar = toolbar;
    this.topHeader = topHeader;
    this.topHeaderSearchLogo = topHeaderSearchLogo;
    this.topperSearch = topperSearch;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, to be placed into the hosting
    // container.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so this returns the layout root. parent, if given, only
    // yields layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block shared by all sixteen lookups. A null result breaks out with id still set to
    // the ID that failed, and lookups run in the order written, so only the first missing view is
    // reported.
    missingId: {
      // This layout's app bar ID is appBarLayout, while fragment_chat_action uses app_bar_layout
      // for a field of the same name. The ID is per layout and is not shared.
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView. Null means the tree has no view with this ID,
      // or has one of another type.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cateCoupleAvatar;
      ImageView cateCoupleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cateCoupleAvatar == null) {
        break missingId;
      }

      id = R.id.cateEmoji;
      ImageView cateEmoji = ViewBindings.findChildViewById(rootView, id);
      if (cateEmoji == null) {
        break missingId;
      }

      id = R.id.cateLoveStory;
      ImageView cateLoveStory = ViewBindings.findChildViewById(rootView, id);
      if (cateLoveStory == null) {
        break missingId;
      }

      id = R.id.cateSign;
      ImageView cateSign = ViewBindings.findChildViewById(rootView, id);
      if (cateSign == null) {
        break missingId;
      }

      id = R.id.guideline_33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      // The second guideline is looked up by its own ID. Swapping the IDs in the layout would
      // silently swap the two fields.
      id = R.id.guideline_83;
      Guideline guideline83 = ViewBindings.findChildViewById(rootView, id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.homeTopperLogo;
      ImageView homeTopperLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTopperLogo == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layoutTopper;
      ConstraintLayout layoutTopper = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopper == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.topHeaderSearchLogo;
      ImageView topHeaderSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderSearchLogo == null) {
        break missingId;
      }

      id = R.id.topperSearch;
      TextView topperSearch = ViewBindings.findChildViewById(rootView, id);
      if (topperSearch == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException after all children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, cateCoupleAvatar,
          cateEmoji, cateLoveStory, cateSign, guideline33, guideline83, homeTopperLogo,
          layoutStatusBar, layoutTopper, rvData, toolbar, topHeader, topHeaderSearchLogo,
          topperSearch, viewBg);
    }
    // Only reached via a break. getResourceName turns the numeric ID into its package:type/name
    // form, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
