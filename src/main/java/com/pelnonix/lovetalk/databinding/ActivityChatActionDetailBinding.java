/*
 * Gives typed access to the views of the activity_chat_action_detail layout, so callers need no
 * findViewById or casts. Both inflate overloads create the layout and pass its root to bind. bind
 * can also be used on a view that was inflated elsewhere. It looks up fourteen child views by id
 * and hands them, with the root, to the private constructor. Every field is final and set once, so
 * a binding always refers to the view tree that existed when bind ran.
 */
package com.pelnonix.lovetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.lovetalk.R;

public final class ActivityChatActionDetailBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryType;

  @NonNull
  public final TextView chatText;

  /**
   * A ConstraintLayout Group helper, not a visible view: changing its visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final TextView readNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCover;

  /**
   * Bound from the resource id view_line, so search the layout for that name rather than viewLine.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final Button vipBtn;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChatActionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryType, @NonNull TextView chatText, @NonNull Group groupVip,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull View layoutStatusBar,
      @NonNull TextView readNumber, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout topHeader, @NonNull View viewBottom, @NonNull View viewCover,
      @NonNull View viewLine, @NonNull Button vipBtn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.categoryType = categoryType;
    this.chatText = chatText;
    this.groupVip = groupVip;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.layoutStatusBar = layoutStatusBar;
    this.readNumber = readNumber;
    this.scrollView = scrollView;
    this.topHeader = topHeader;
    this.viewBottom = viewBottom;
    this.viewCover = viewCover;
    this.viewLine = viewLine;
    this.vipBtn = vipBtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and has no container layout params; the
    // caller must attach getRoot itself, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets layout params built for it.
    View root = inflater.inflate(R.layout.activity_chat_action_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatActionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. For example, if categoryType and chatText are found but groupVip is not, id
    // equals R.id.groupVip, the later lookups are skipped and the error names that resource.
    missingId: {
      id = R.id.categoryType;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      TextView categoryType = ViewBindings.findChildViewById(rootView, id);
      if (categoryType == null) {
        break missingId;
      }

      id = R.id.chatText;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.groupVip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.layoutStatusBar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.readNumber;
      TextView readNumber = ViewBindings.findChildViewById(rootView, id);
      if (readNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vipBtn;
      Button vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityChatActionDetailBinding((ConstraintLayout) rootView, categoryType,
          chatText, groupVip, ivBack, ivCollect, layoutStatusBar, readNumber, scrollView, topHeader,
          viewBottom, viewCover, viewLine, vipBtn, webview);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
