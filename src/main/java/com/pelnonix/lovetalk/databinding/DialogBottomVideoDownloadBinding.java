/*
 * Binds the dialog_bottom_video_download layout, exposing a download button, three text views and
 * an image view under a ConstraintLayout root. inflate builds the view tree from the layout and
 * passes its root to bind, which checks the five children in order and throws for the first one
 * absent. The class keeps no state beyond the final view references, so a new binding is made for
 * each new inflation.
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

public final class DialogBottomVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView downloadExpend;

  /**
   * DialogBottomBottleGoldBinding shares downloadExpend, downloadSign and viewImage with this
   * class. This layout adds this note text view and uses btnDownload in place of btnLookAd, and
   * bind requires the note view as well.
   */
  @NonNull
  public final TextView downloadExpendNote;

  @NonNull
  public final TextView downloadSign;

  @NonNull
  public final ImageView viewImage;

  private DialogBottomVideoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull TextView downloadExpend,
      @NonNull TextView downloadExpendNote, @NonNull TextView downloadSign,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.downloadExpend = downloadExpend;
    this.downloadExpendNote = downloadExpendNote;
    this.downloadSign = downloadSign;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root has no parent
    // and no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomVideoDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.downloadExpend;
      TextView downloadExpend = ViewBindings.findChildViewById(rootView, id);
      if (downloadExpend == null) {
        break missingId;
      }

      id = R.id.downloadExpendNote;
      TextView downloadExpendNote = ViewBindings.findChildViewById(rootView, id);
      if (downloadExpendNote == null) {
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

      return new DialogBottomVideoDownloadBinding((ConstraintLayout) rootView, btnDownload,
          downloadExpend, downloadExpendNote, downloadSign, viewImage);
    }
    // The exception carries only the first missing id; a layout missing several views reveals them
    // one per failing bind call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
