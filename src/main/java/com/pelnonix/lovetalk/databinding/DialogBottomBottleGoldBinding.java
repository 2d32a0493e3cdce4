/*
 * Inflates or wraps the dialog_bottom_bottle_gold layout and hands out typed references to its
 * four named children: a button, two text views and an image. Both inflate overloads end in bind,
 * which resolves each child once, in a fixed order. It either returns a fully populated instance
 * or throws, naming the first id it could not find. The fields are final and set only by the
 * private constructor, so a binding never changes which views it points at.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class DialogBottomBottleGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLookAd;

  @NonNull
  public final TextView downloadExpend;

  @NonNull
  public final TextView downloadSign;

  @NonNull
  public final ImageView viewImage;

  private DialogBottomBottleGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLookAd, @NonNull TextView downloadExpend, @NonNull TextView downloadSign,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btnLookAd = btnLookAd;
    this.downloadExpend = downloadExpend;
    this.downloadSign = downloadSign;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBottleGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to the inflater, with attach set to false, so the root gets layout
   * params generated from that parent. Attaching is done separately by addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogBottomBottleGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_bottle_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBottleGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnLookAd;
      Button btnLookAd = ViewBindings.findChildViewById(rootView, id);
      if (btnLookAd == null) {
        break missingId;
      }

      id = R.id.downloadExpend;
      TextView downloadExpend = ViewBindings.findChildViewById(rootView, id);
      if (downloadExpend == null) {
        break missingId;
      }

      id = R.id.downloadSign;
      TextView downloadSign = ViewBindings.findChildViewById(rootView, id);
      if (downloadSign == null) {
        break missingId;
      }

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root of the
      // wrong type, which would fail here with a ClassCastException.
      return new DialogBottomBottleGoldBinding((ConstraintLayout) rootView, btnLookAd,
          downloadExpend, downloadSign, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
