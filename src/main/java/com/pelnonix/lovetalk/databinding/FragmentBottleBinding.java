/*
 * Gives direct, non-null references to the 43 child views of the fragment_bottle layout that bind
 * requires, plus its ConstraintLayout root. Both inflate methods create the view tree and pass its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind finds every view by
 * ID in a fixed order and either builds the object or throws, naming the first missing ID, so an
 * instance always has every field set. Fields are final and public, so callers read them directly,
 * and the same references stay for the binding's lifetime.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout.
 */
public final class FragmentBottleBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottleMine, bottleTake and bottleThrow are typed as ConstraintLayout, so callers can treat
   * them as layout containers. bind fails with ClassCastException if the view under one of these
   * IDs has another class.
   */
  @NonNull
  public final ConstraintLayout bottleMine;

  @NonNull
  public final TextView bottleMineText;

  @NonNull
  public final ConstraintLayout bottleTake;

  @NonNull
  public final TextView bottleTakeText;

  @NonNull
  public final TextView bottleTakeTimes;

  @NonNull
  public final ConstraintLayout bottleThrow;

  @NonNull
  public final TextView bottleThrowText;

  @NonNull
  public final TextView bottleThrowTimes;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final ImageView goldAdd;

  @NonNull
  public final ImageView goldLogo;

  @NonNull
  public final TextView goldText;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies
   * that value to every view it references, so one call on this field shows or hides that set of
   * views together.
   */
  @NonNull
  public final Group groupSayHello;

  /**
   * The 16 Guideline fields are invisible anchors that other views are constrained to. Moving one
   * at runtime, for example with setGuidelinePercent, shifts every view attached to it.
   */
  @NonNull
  public final Guideline guidelineBottle3;

  @NonNull
  public final Guideline guidelineBottle4;

  @NonNull
  public final Guideline guidelineBottle5;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCloud05;

  @NonNull
  public final Guideline guidelineCloud08;

  @NonNull
  public final Guideline guidelineCloud2;

  @NonNull
  public final Guideline guidelineMineText;

  @NonNull
  public final Guideline guidelineSailboat2;

  @NonNull
  public final Guideline guidelineSayHello;

  @NonNull
  public final Guideline guidelineTakeText;

  @NonNull
  public final Guideline guidelineThrowText;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Guideline guidelineVertical3;

  @NonNull
  public final Guideline guidelineVerticalStart;

  /**
   * Declared as a plain View, so bind accepts any view class under this ID, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ImageView sayHelloGirl;

  @NonNull
  public final TextView sayHelloNote;

  @NonNull
  public final TextView sayHelloText;

  @NonNull
  public final ImageView takeBottleView;

  @NonNull
  public final ImageView throwBottleView;

  @NonNull
  public final ImageView viewBottle1;

  @NonNull
  public final ImageView viewBottle2;

  @NonNull
  public final ImageView viewBottle3;

  @NonNull
  public final ImageView viewCloud1;

  @NonNull
  public final ImageView viewCloud2;

  @NonNull
  public final ImageView viewCloud3;

  /**
   * Typed as a plain View like layoutStatusBar, so no class check happens for this ID when bind
   * runs.
   */
  @NonNull
  public final View viewHello;

  @NonNull
  public final ImageView viewSailboat;

  private FragmentBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottleMine, @NonNull TextView bottleMineText,
      @NonNull ConstraintLayout bottleTake, @NonNull TextView bottleTakeText,
      @NonNull TextView bottleTakeTimes, @NonNull ConstraintLayout bottleThrow,
      @NonNull TextView bottleThrowText, @NonNull TextView bottleThrowTimes,
      @NonNull TextView btnNotice, @NonNull ImageView goldAdd, @NonNull ImageView goldLogo,
      @NonNull TextView goldText, @NonNull Group groupSayHello, @NonNull Guideline guidelineBottle3,
      @NonNull Guideline guidelineBottle4, @NonNull Guideline guidelineBottle5,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCloud05,
      @NonNull Guideline guidelineCloud08, @NonNull Guideline guidelineCloud2,
      @NonNull Guideline guidelineMineText, @NonNull Guideline guidelineSailboat2,
      @NonNull Guideline guidelineSayHello, @NonNull Guideline guidelineTakeText,
      @NonNull Guideline guidelineThrowText, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical2, @NonNull Guideline guidelineVertical3,
      @NonNull Guideline guidelineVerticalStart, @NonNull View layoutStatusBar,
      @NonNull ImageView sayHelloGirl, @NonNull TextView sayHelloNote, @NonNull TextView sayHelloText,
      @NonNull ImageView takeBottleView, @NonNull ImageView throwBottleView,
      @NonNull ImageView viewBottle1, @NonNull ImageView viewBottle2, @NonNull ImageView viewBottle3,
      @NonNull ImageView viewCloud1, @NonNull ImageView viewCloud2, @NonNull ImageView viewCloud3,
      @NonNull View viewHello, @NonNull ImageView viewSailboat) {
    this.rootView = rootView;
    this.bottleMine = bottleMine;
    this.bottleMineText = bottleMineText;
    this.bottleTake = bottleTake;
    this.bottleTakeText = bottleTakeText;
    this.bottleTakeTimes = bottleTakeTimes;
    this.bottleThrow = bottleThrow;
    this.bottleThrowText = bottleThrowText;
    this.bottleThrowTimes = bottleThrowTimes;
    this.btnNotice = btnNotice;
    this.goldAdd = goldAdd;
    this.goldLogo = goldLogo;
    this.goldText = goldText;
    this.groupSayHello = groupSayHello;
    this.guidelineBottle3 = guidelineBottle3;
    this.guidelineBottle4 = guidelineBottle4;
    this.guidelineBottle5 = guidelineBottle5;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCloud05 = guidelineCloud05;
    this.guidelineCloud08 = guidelineCloud08;
    this.guidelineCloud2 = guidelineCloud2;
    this.guidelineMineText = guidelineMineText;
    this.guidelineSailboat2 = guidelineSailboat2;
    this.guidelineSayHello = guidelineSayHello;
    this.guidelineTakeText = guidelineTakeText;
    this.guidelineThrowText = guidelineThrowText;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVertical3 = guidelineVertical3;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.layoutStatusBar = layoutStatusBar;
    this.sayHelloGirl = sayHelloGirl;
    this.sayHelloNote = sayHelloNote;
    this.sayHelloText = sayHelloText;
    this.takeBottleView = takeBottleView;
    this.throwBottleView = throwBottleView;
    this.viewBottle1 = viewBottle1;
    this.viewBottle2 = viewBottle2;
    this.viewBottle3 = viewBottle3;
    this.viewCloud1 = viewCloud1;
    this.viewCloud2 = viewCloud2;
    this.viewCloud3 = viewCloud3;
    this.viewHello = viewHello;
    this.viewSailboat = viewSailboat;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the root unattached; with no parent, the inflater
    // cannot build layout params from the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand, because inflate with
    // attach true returns the parent, while bind must receive the layout root to search it and
    // cast it.
    View root = inflater.inflate(R.layout.fragment_bottle, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException and bind
    // is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single failure path. Each lookup writes id before it searches, so
    // any break leaves id holding the failing ID. Success returns from inside the block, so the
    // code after the block runs only on failure.
    missingId: {
      // Lookups run in the same order as the fields, and the first null stops the search. If
      // goldAdd and viewHello are both absent, the message names goldAdd, because its check comes
      // first and viewHello is never looked up.
      id = R.id.bottleMine;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. A root that is not a ViewGroup makes this first
      // lookup fail.
      ConstraintLayout bottleMine = ViewBindings.findChildViewById(rootView, id);
      if (bottleMine == null) {
        break missingId;
      }

      id = R.id.bottleMineText;
      TextView bottleMineText = ViewBindings.findChildViewById(rootView, id);
      if (bottleMineText == null) {
        break missingId;
      }

      id = R.id.bottleTake;
      ConstraintLayout bottleTake = ViewBindings.findChildViewById(rootView, id);
      if (bottleTake == null) {
        break missingId;
      }

      id = R.id.bottleTakeText;
      TextView bottleTakeText = ViewBindings.findChildViewById(rootView, id);
      if (bottleTakeText == null) {
        break missingId;
      }

      id = R.id.bottleTakeTimes;
      TextView bottleTakeTimes = ViewBindings.findChildViewById(rootView, id);
      if (bottleTakeTimes == null) {
        break missingId;
      }

      id = R.id.bottleThrow;
      ConstraintLayout bottleThrow = ViewBindings.findChildViewById(rootView, id);
      if (bottleThrow == null) {
        break missingId;
      }

      id = R.id.bottleThrowText;
      TextView bottleThrowText = ViewBindings.findChildViewById(rootView, id);
      if (bottleThrowText == null) {
        break missingId;
      }

      id = R.id.bottleThrowTimes;
      TextView bottleThrowTimes = ViewBindings.findChildViewById(rootView, id);
      if (bottleThrowTimes == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.goldAdd;
      ImageView goldAdd = ViewBindings.findChildViewById(rootView, id);
      if (goldAdd == null) {
        break missingId;
      }

      id = R.id.goldLogo;
      ImageView goldLogo = ViewBindings.findChildViewById(rootView, id);
      if (goldLogo == null) {
        break missingId;
      }

      id = R.id.goldText;
      TextView goldText = ViewBindings.findChildViewById(rootView, id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.groupSayHello;
      // The declared type is checked when each result is assigned. A view of another class under
      // this ID throws ClassCastException instead of reaching the break, so the missing-ID message
      // does not cover type mismatches.
      Group groupSayHello = ViewBindings.findChildViewById(rootView, id);
      if (groupSayHello == null) {
        break missingId;
      }

      id = R.id.guideline_bottle_3;
      // The guideline IDs use underscores (guideline_bottle_3) while the fields use camelCase.
      // Renaming an ID in the layout changes the R.id constant, and that new name must be used
      // here.
      Guideline guidelineBottle3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottle3 == null) {
        break missingId;
      }

      id = R.id.guideline_bottle_4;
      Guideline guidelineBottle4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottle4 == null) {
        break missingId;
      }

      id = R.id.guideline_bottle_5;
      Guideline guidelineBottle5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottle5 == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_cloud_05;
      Guideline guidelineCloud05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCloud05 == null) {
        break missingId;
      }

      id = R.id.guideline_cloud_08;
      Guideline guidelineCloud08 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCloud08 == null) {
        break missingId;
      }

      id = R.id.guideline_cloud_2;
      Guideline guidelineCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCloud2 == null) {
        break missingId;
      }

      id = R.id.guideline_mine_text;
      Guideline guidelineMineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMineText == null) {
        break missingId;
      }

      id = R.id.guideline_sailboat_2;
      Guideline guidelineSailboat2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSailboat2 == null) {
        break missingId;
      }

      id = R.id.guideline_say_hello;
      Guideline guidelineSayHello = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSayHello == null) {
        break missingId;
      }

      id = R.id.guideline_take_text;
      Guideline guidelineTakeText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTakeText == null) {
        break missingId;
      }

      id = R.id.guideline_throw_text;
      Guideline guidelineThrowText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThrowText == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_1;
      Guideline guidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_3;
      Guideline guidelineVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical3 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.sayHelloGirl;
      ImageView sayHelloGirl = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloGirl == null) {
        break missingId;
      }

      id = R.id.sayHelloNote;
      TextView sayHelloNote = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloNote == null) {
        break missingId;
      }

      id = R.id.sayHelloText;
      TextView sayHelloText = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloText == null) {
        break missingId;
      }

      id = R.id.takeBottleView;
      ImageView takeBottleView = ViewBindings.findChildViewById(rootView, id);
      if (takeBottleView == null) {
        break missingId;
      }

      id = R.id.throwBottleView;
      ImageView throwBottleView = ViewBindings.findChildViewById(rootView, id);
      if (throwBottleView == null) {
        break missingId;
      }

      id = R.id.viewBottle1;
      ImageView viewBottle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottle1 == null) {
        break missingId;
      }

      id = R.id.viewBottle2;
      ImageView viewBottle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottle2 == null) {
        break missingId;
      }

      id = R.id.viewBottle3;
      ImageView viewBottle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottle3 == null) {
        break missingId;
      }

      id = R.id.viewCloud1;
      ImageView viewCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCloud1 == null) {
        break missingId;
      }

      id = R.id.viewCloud2;
      ImageView viewCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCloud2 == null) {
        break missingId;
      }

      id = R.id.viewCloud3;
      ImageView viewCloud3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCloud3 == null) {
        break missingId;
      }

      id = R.id.viewHello;
      View viewHello = ViewBindings.findChildViewById(rootView, id);
      if (viewHello == null) {
        break missingId;
      }

      id = R.id.viewSailboat;
      ImageView viewSailboat = ViewBindings.findChildViewById(rootView, id);
      if (viewSailboat == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded. The ConstraintLayout cast of rootView happens
      // here, so a root of another type is detected only after every child was found.
      return new FragmentBottleBinding((ConstraintLayout) rootView, bottleMine, bottleMineText,
          bottleTake, bottleTakeText, bottleTakeTimes, bottleThrow, bottleThrowText,
          bottleThrowTimes, btnNotice, goldAdd, goldLogo, goldText, groupSayHello, guidelineBottle3,
          guidelineBottle4, guidelineBottle5, guidelineBottom, guidelineCloud05, guidelineCloud08,
          guidelineCloud2, guidelineMineText, guidelineSailboat2, guidelineSayHello,
          guidelineTakeText, guidelineThrowText, guidelineVertical1, guidelineVertical2,
          guidelineVertical3, guidelineVerticalStart, layoutStatusBar, sayHelloGirl, sayHelloNote,
          sayHelloText, takeBottleView, throwBottleView, viewBottle1, viewBottle2, viewBottle3,
          viewCloud1, viewCloud2, viewCloud3, viewHello, viewSailboat);
    }
    // getResourceName converts the int ID into its full "package:type/entry" form for the message.
    // For example, a missing guideline_bottom gives a name ending in "id/guideline_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without any required view fail while binding, rather than
    // leaving a null field that breaks later when a caller uses it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
