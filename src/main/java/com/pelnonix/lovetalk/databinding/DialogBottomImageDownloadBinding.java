/*
 * Binds the dialog_bottom_image_download layout, exposing a TextView held as btnCollect, a Button,
 * a Guideline and an ImageView. Both inflate overloads delegate to bind, which checks the four
 * children in the order btnCollect, btnDownload, guideline_btn, viewImage. It builds the binding
 * only when all are found. The caller gets the root through getRoot and reads children directly
 * from the final fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class DialogBottomImageDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view in the layout need only be a TextView or a subclass; a
   * Button, itself a TextView subclass, would also fit.
   */
  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final Button btnDownload;

  /**
   * The guideline is a layout helper, yet bind still requires it, so removing it from the layout
   * makes every bind call throw.
   */
  @NonNull
  public final Guideline guidelineBtn;

  @NonNull
  public final ImageView viewImage;

  private DialogBottomImageDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCollect, @NonNull Button btnDownload, @NonNull Guideline guidelineBtn,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnDownload = btnDownload;
    this.guidelineBtn = guidelineBtn;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomImageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomImageDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_image_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomImageDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCollect;
      // The variable type sets the cast applied to the generic result, so this lookup accepts any
      // TextView-derived view with that id.
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.guideline_btn;
      Guideline guidelineBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBtn == null) {
        break missingId;
      }

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      return new DialogBottomImageDownloadBinding((ConstraintLayout) rootView, btnCollect,
          btnDownload, guidelineBtn, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
