/*
 * Gives typed access to the activity_edit_nickname layout: an EditText, its label and two buttons.
 * Both inflate overloads build the layout and pass its root to bind. bind finds the four child
 * views and stores them in final fields. Lookups stop at the first missing view.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id cta_negative; cta_positive, edit_nick_label and et_nick map to the
   * next fields the same way.
   */
  @NonNull
  public final Button ctaNegative;

  @NonNull
  public final Button ctaPositive;

  @NonNull
  public final TextView editNickLabel;

  /**
   * The text field's contents are read through this reference. The binding itself stores no text.
   */
  @NonNull
  public final EditText etNick;

  private ActivityEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ctaNegative, @NonNull Button ctaPositive, @NonNull TextView editNickLabel,
      @NonNull EditText etNick) {
    this.rootView = rootView;
    this.ctaNegative = ctaNegative;
    this.ctaPositive = ctaPositive;
    this.editNickLabel = editNickLabel;
    this.etNick = etNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the layout root is returned and bind receives it in
    // every case.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, etNick is absent, the first three lookups succeed, id is left as R.id.et_nick, and
    // the message names that resource.
    missingId: {
      id = R.id.cta_negative;
      Button ctaNegative = ViewBindings.findChildViewById(rootView, id);
      if (ctaNegative == null) {
        break missingId;
      }

      id = R.id.cta_positive;
      Button ctaPositive = ViewBindings.findChildViewById(rootView, id);
      if (ctaPositive == null) {
        break missingId;
      }

      id = R.id.edit_nick_label;
      TextView editNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (editNickLabel == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      // Only reached with all four views present. The root must be a ConstraintLayout for the
      // cast.
      return new ActivityEditNicknameBinding((ConstraintLayout) rootView, ctaNegative, ctaPositive,
          editNickLabel, etNick);
    }
    // Resolves the missing id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
