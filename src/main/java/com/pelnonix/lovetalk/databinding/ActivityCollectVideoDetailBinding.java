/*
 * Gives typed access to the views of the activity_collect_video_detail layout. Its controls are a
 * VideoView, a cover image, a progress bar, and like, collect and download icons with their count
 * labels. Either inflate overload builds the layout and passes its root to bind. bind finds
 * thirteen child views by id and stores them with the root in final fields through the private
 * constructor. A binding is created once per inflated tree and keeps pointing at those same view
 * objects.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityCollectVideoDetailBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. It must be a ConstraintLayout, because bind casts the root
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final ProgressBar soupLoading;

  @NonNull
  public final ImageView videoBack;

  @NonNull
  public final ImageView videoCollect;

  @NonNull
  public final TextView videoCollectNumber;

  @NonNull
  public final ImageView videoDownload;

  @NonNull
  public final TextView videoDownloadNumber;

  @NonNull
  public final TextView videoIntro;

  @NonNull
  public final ImageView videoLike;

  @NonNull
  public final TextView videoLikeNumber;

  @NonNull
  public final ImageView videoStart;

  /**
   * A platform VideoView. Playback calls go to this field, while videoViewCover and videoStart are
   * separate image views placed in the same layout.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView videoViewCover;

  /**
   * Private constructor that only stores references. Every argument has already been found
   * non-null by bind.
   */
  private ActivityCollectVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View layoutStatusBar, @NonNull ProgressBar soupLoading, @NonNull ImageView videoBack,
      @NonNull ImageView videoCollect, @NonNull TextView videoCollectNumber,
      @NonNull ImageView videoDownload, @NonNull TextView videoDownloadNumber,
      @NonNull TextView videoIntro, @NonNull ImageView videoLike, @NonNull TextView videoLikeNumber,
      @NonNull ImageView videoStart, @NonNull VideoView videoView,
      @NonNull ImageView videoViewCover) {
    this.rootView = rootView;
    this.layoutStatusBar = layoutStatusBar;
    this.soupLoading = soupLoading;
    this.videoBack = videoBack;
    this.videoCollect = videoCollect;
    this.videoCollectNumber = videoCollectNumber;
    this.videoDownload = videoDownload;
    this.videoDownloadNumber = videoDownloadNumber;
    this.videoIntro = videoIntro;
    this.videoLike = videoLike;
    this.videoLikeNumber = videoLikeNumber;
    this.videoStart = videoStart;
    this.videoView = videoView;
    this.videoViewCover = videoViewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root has no container layout params until
    // the caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of the parent. The
    // parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_collect_video_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or newly attached root, so lookups work the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCollectVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first view that is not found ends the block with id still
    // set to that view's id. For example, if videoBack is absent, layoutStatusBar and soupLoading
    // have already been found and the remaining ten lookups never run.
    missingId: {
      id = R.id.layoutStatusBar;
      // Only the root's descendants are searched, and null means the id does not occur in the
      // layout.
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.soupLoading;
      ProgressBar soupLoading = ViewBindings.findChildViewById(rootView, id);
      if (soupLoading == null) {
        break missingId;
      }

      id = R.id.videoBack;
      ImageView videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.videoCollect;
      ImageView videoCollect = ViewBindings.findChildViewById(rootView, id);
      if (videoCollect == null) {
        break missingId;
      }

      id = R.id.videoCollectNumber;
      TextView videoCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectNumber == null) {
        break missingId;
      }

      id = R.id.videoDownload;
      ImageView videoDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoDownload == null) {
        break missingId;
      }

      id = R.id.videoDownloadNumber;
      TextView videoDownloadNumber = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadNumber == null) {
        break missingId;
      }

      id = R.id.videoIntro;
      TextView videoIntro = ViewBindings.findChildViewById(rootView, id);
      if (videoIntro == null) {
        break missingId;
      }

      id = R.id.videoLike;
      ImageView videoLike = ViewBindings.findChildViewById(rootView, id);
      if (videoLike == null) {
        break missingId;
      }

      id = R.id.videoLikeNumber;
      TextView videoLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeNumber == null) {
        break missingId;
      }

      id = R.id.videoStart;
      ImageView videoStart = ViewBindings.findChildViewById(rootView, id);
      if (videoStart == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewCover;
      ImageView videoViewCover = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCover == null) {
        break missingId;
      }

      // Reached only after all thirteen views are found. The root cast fails with
      // ClassCastException if the layout's top element is another type.
      return new ActivityCollectVideoDetailBinding((ConstraintLayout) rootView, layoutStatusBar,
          soupLoading, videoBack, videoCollect, videoCollectNumber, videoDownload,
          videoDownloadNumber, videoIntro, videoLike, videoLikeNumber, videoStart, videoView,
          videoViewCover);
    }
    // Converts the failing numeric id to its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
