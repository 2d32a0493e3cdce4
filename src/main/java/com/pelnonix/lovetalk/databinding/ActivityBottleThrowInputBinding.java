/*
 * Binds the activity_bottle_throw_input layout. inflate builds the view tree from that layout, and
 * bind then looks up nineteen required views below the ConstraintLayout root, one at a time in a
 * fixed order. The first one missing stops the lookups and is reported by name in a
 * NullPointerException. Otherwise, all nineteen views and the root are passed positionally to the
 * private constructor, and callers then use them through public final fields. The object holds
 * references only and has no behaviour beyond lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityBottleThrowInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBeat;

  @NonNull
  public final TextView audioNote;

  @NonNull
  public final TextView audioTime;

  /**
   * Typed only as View, so callers get the base View API, such as listeners and visibility,
   * without a cast; the same holds for audioTouchOut, viewBack and viewHolder.
   */
  @NonNull
  public final View audioTouchIn;

  @NonNull
  public final View audioTouchOut;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnThrow;

  @NonNull
  public final EditText etText;

  /**
   * A ConstraintLayout Group is a helper view. It is found under the root like any other child,
   * and per that library its visibility is applied to the views it references; groupText works the
   * same way.
   */
  @NonNull
  public final Group groupAudio;

  @NonNull
  public final Group groupText;

  @NonNull
  public final ConstraintLayout layoutBottleInput;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final TextView maxTextNumber;

  @NonNull
  public final TextView sendNoteLabel;

  @NonNull
  public final TextView typeAudio;

  @NonNull
  public final ImageView typeIndicator;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewHolder;

  /**
   * Twenty positional parameters, in the same order as the constructor call at the end of bind.
   */
  private ActivityBottleThrowInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioBeat, @NonNull TextView audioNote, @NonNull TextView audioTime,
      @NonNull View audioTouchIn, @NonNull View audioTouchOut, @NonNull ImageView btnBack,
      @NonNull Button btnThrow, @NonNull EditText etText, @NonNull Group groupAudio,
      @NonNull Group groupText, @NonNull ConstraintLayout layoutBottleInput,
      @NonNull ConstraintLayout layoutInput, @NonNull TextView maxTextNumber,
      @NonNull TextView sendNoteLabel, @NonNull TextView typeAudio, @NonNull ImageView typeIndicator,
      @NonNull TextView typeText, @NonNull View viewBack, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.audioBeat = audioBeat;
    this.audioNote = audioNote;
    this.audioTime = audioTime;
    this.audioTouchIn = audioTouchIn;
    this.audioTouchOut = audioTouchOut;
    this.btnBack = btnBack;
    this.btnThrow = btnThrow;
    this.etText = etText;
    this.groupAudio = groupAudio;
    this.groupText = groupText;
    this.layoutBottleInput = layoutBottleInput;
    this.layoutInput = layoutInput;
    this.maxTextNumber = maxTextNumber;
    this.sendNoteLabel = sendNoteLabel;
    this.typeAudio = typeAudio;
    this.typeIndicator = typeIndicator;
    this.typeText = typeText;
    this.viewBack = viewBack;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottleThrowInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottleThrowInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bottle_throw_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottleThrowInputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the first view
    // missing in the check order below.
    int id;
    missingId: {
      id = R.id.audioBeat;
      ImageView audioBeat = ViewBindings.findChildViewById(rootView, id);
      if (audioBeat == null) {
        break missingId;
      }

      id = R.id.audioNote;
      TextView audioNote = ViewBindings.findChildViewById(rootView, id);
      if (audioNote == null) {
        break missingId;
      }

      id = R.id.audioTime;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.audioTouchIn;
      View audioTouchIn = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchIn == null) {
        break missingId;
      }

      id = R.id.audioTouchOut;
      View audioTouchOut = ViewBindings.findChildViewById(rootView, id);
      if (audioTouchOut == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnThrow;
      Button btnThrow = ViewBindings.findChildViewById(rootView, id);
      if (btnThrow == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.groupAudio;
      // Looked up with the same call as ordinary views. If the layout declares this id on a view
      // that is not a Group, the generic return is cast to Group and fails with ClassCastException
      // rather than returning null.
      Group groupAudio = ViewBindings.findChildViewById(rootView, id);
      if (groupAudio == null) {
        break missingId;
      }

      id = R.id.groupText;
      Group groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.layoutBottleInput;
      ConstraintLayout layoutBottleInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottleInput == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.maxTextNumber;
      TextView maxTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (maxTextNumber == null) {
        break missingId;
      }

      id = R.id.sendNoteLabel;
      TextView sendNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendNoteLabel == null) {
        break missingId;
      }

      id = R.id.typeAudio;
      TextView typeAudio = ViewBindings.findChildViewById(rootView, id);
      if (typeAudio == null) {
        break missingId;
      }

      id = R.id.typeIndicator;
      ImageView typeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicator == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Arguments map to constructor parameters by position only. Swapping two of the same type,
      // such as typeAudio and typeText or audioTouchIn and audioTouchOut, still compiles but wires
      // each field to the other's view. The cast also requires the root to be a ConstraintLayout.
      return new ActivityBottleThrowInputBinding((ConstraintLayout) rootView, audioBeat, audioNote,
          audioTime, audioTouchIn, audioTouchOut, btnBack, btnThrow, etText, groupAudio, groupText,
          layoutBottleInput, layoutInput, maxTextNumber, sendNoteLabel, typeAudio, typeIndicator,
          typeText, viewBack, viewHolder);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
