/*
 * Builds a typed holder for every view in the activity_bottle layout, including invisible layout
 * helpers such as guidelines and a group, either by inflating that layout or by wrapping an
 * existing root. inflate always finishes in bind. bind fetches each child by id in a fixed order
 * and hands the full set to a private constructor that only stores them. If any id is not found
 * under the root, bind stops at that point and throws a NullPointerException naming the id, so a
 * caller either gets a complete binding or none. After construction, every reference is final and
 * non-null for the life of the object.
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
 * Unlike the base layout's binding, only rootView refers to the root here, and every lookup in
 * bind targets a descendant of it.
 */
public final class ActivityBottleBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final ImageView goldAdd;

  @NonNull
  public final ImageView goldLogo;

  @NonNull
  public final TextView goldText;

  /**
   * A ConstraintLayout Group is a helper view whose visibility changes are applied to the views it
   * references. It is itself a child of the root, so bind finds it the same way as any other view.
   */
  @NonNull
  public final Group groupSayHello;

  /**
   * Guidelines draw nothing and only anchor constraints. Because they are bound like ordinary
   * views, a layout that drops one of them makes bind throw even though nothing visible is
   * missing.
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
   * Declared as a plain View, so any view class carrying this id satisfies the lookup; only its
   * presence is checked.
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

  @NonNull
  public final View viewHello;

  @NonNull
  public final ImageView viewSailboat;

  /**
   * Private and purely assigning, so each instance comes from bind with all references already
   * checked as non-null.
   */
  private ActivityBottleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottleMine, @NonNull TextView bottleMineText,
      @NonNull ConstraintLayout bottleTake, @NonNull TextView bottleTakeText,
      @NonNull TextView bottleTakeTimes, @NonNull ConstraintLayout bottleThrow,
      @NonNull TextView bottleThrowText, @NonNull TextView bottleThrowTimes,
      @NonNull ImageView btnBack, @NonNull TextView btnNotice, @NonNull ImageView goldAdd,
      @NonNull ImageView goldLogo, @NonNull TextView goldText, @NonNull Group groupSayHello,
      @NonNull Guideline guidelineBottle3, @NonNull Guideline guidelineBottle4,
      @NonNull Guideline guidelineBottle5, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineCloud05, @NonNull Guideline guidelineCloud08,
      @NonNull Guideline guidelineCloud2, @NonNull Guideline guidelineMineText,
      @NonNull Guideline guidelineSailboat2, @NonNull Guideline guidelineSayHello,
      @NonNull Guideline guidelineTakeText, @NonNull Guideline guidelineThrowText,
      @NonNull Guideline guidelineVertical1, @NonNull Guideline guidelineVertical2,
      @NonNull Guideline guidelineVertical3, @NonNull Guideline guidelineVerticalStart,
      @NonNull View layoutStatusBar, @NonNull ImageView sayHelloGirl,
      @NonNull TextView sayHelloNote, @NonNull TextView sayHelloText,
      @NonNull ImageView takeBottleView, @NonNull ImageView throwBottleView,
      @NonNull ImageView viewBottle1, @NonNull ImageView viewBottle2,
      @NonNull ImageView viewBottle3, @NonNull ImageView viewCloud1,
      @NonNull ImageView viewCloud2, @NonNull ImageView viewCloud3, @NonNull View viewHello,
      @NonNull ImageView viewSailboat) {
    this.rootView = rootView;
    this.bottleMine = bottleMine;
    this.bottleMineText = bottleMineText;
    this.bottleTake = bottleTake;
    this.bottleTakeText = bottleTakeText;
    this.bottleTakeTimes = bottleTakeTimes;
    this.bottleThrow = bottleThrow;
    this.bottleThrowText = bottleThrowText;
    this.bottleThrowTimes = bottleThrowTimes;
    this.btnBack = btnBack;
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
   * After inflate this is the layout's own root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand after inflating, so the returned binding wraps the
    // inflated root and not the parent. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the constructor's parameters and stop at the first absent id.
   * When several views are missing, the exception therefore names only the earliest one in this
   * sequence.
   */
  @NonNull
  public static ActivityBottleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from anywhere inside this block skips the return and falls through to the error path
    // below, with id holding the value set just before the failed lookup.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id. That makes
      // this first lookup fail, and the error then names bottleMine.
      id = R.id.bottleMine;
      ConstraintLayout bottleMine = ViewBindings.findChildViewById(rootView, id);
      if (bottleMine == null) {
        break missingId;
      }

      id = R.id.bottleMineText;
      // The generic return type is inferred from the variable. If a view with this id exists but
      // has another class, the implicit cast throws ClassCastException instead of reaching the
      // missing-id path.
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

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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
      Group groupSayHello = ViewBindings.findChildViewById(rootView, id);
      if (groupSayHello == null) {
        break missingId;
      }

      // Layout ids use underscores, while the fields use camelCase. The error message shows the
      // id's resource name, such as guideline_bottle_3, not the field name.
      id = R.id.guideline_bottle_3;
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

      // Because the variable is a plain View, this lookup cannot fail on type, only on absence.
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

      // Like layoutStatusBar, this is bound as a plain View, so any view class with this id is
      // accepted.
      id = R.id.viewHello;
      View viewHello = ViewBindings.findChildViewById(rootView, id);
      if (viewHello == null) {
        break missingId;
      }

      // Getting past this check means every lookup in the block found a view.
      id = R.id.viewSailboat;
      ImageView viewSailboat = ViewBindings.findChildViewById(rootView, id);
      if (viewSailboat == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A ViewGroup root of another class gets
      // through every lookup and then throws ClassCastException at this point.
      return new ActivityBottleBinding((ConstraintLayout) rootView, bottleMine, bottleMineText,
          bottleTake, bottleTakeText, bottleTakeTimes, bottleThrow, bottleThrowText,
          bottleThrowTimes, btnBack, btnNotice, goldAdd, goldLogo, goldText, groupSayHello,
          guidelineBottle3, guidelineBottle4, guidelineBottle5, guidelineBottom, guidelineCloud05,
          guidelineCloud08, guidelineCloud2, guidelineMineText, guidelineSailboat2,
          guidelineSayHello, guidelineTakeText, guidelineThrowText, guidelineVertical1,
          guidelineVertical2, guidelineVertical3, guidelineVerticalStart, layoutStatusBar,
          sayHelloGirl, sayHelloNote, sayHelloText, takeBottleView, throwBottleView, viewBottle1,
          viewBottle2, viewBottle3, viewCloud1, viewCloud2, viewCloud3, viewHello, viewSailboat);
    }
    // Worked case: if the layout lacks goldText, the lookups from bottleMine through goldLogo
    // succeed. id is then set to R.id.goldText, the lookup returns null and breaks, and the name
    // produced here ends in id/goldText.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind receive it without any
    // declared throws clause, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
