/*
 * Gives typed access to the views of the activity_setting layout: four item rows and three line
 * views held as plain Views, an avatar image, a nested ConstraintLayout, eight text views and two
 * buttons, all under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which can also wrap a tree inflated elsewhere. bind must find all nineteen children, in the
 * order they are declared, before the private constructor runs, so a constructed instance never
 * holds a null view.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot() typed as ConstraintLayout; bind casts the incoming root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToSaveNote;

  /**
   * Row views are typed only as View, so click listeners and visibility work directly but anything
   * subclass-specific needs a cast.
   */
  @NonNull
  public final View itemAvatar;

  @NonNull
  public final View itemBirthday;

  @NonNull
  public final View itemGender;

  @NonNull
  public final View itemNick;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A nested ConstraintLayout inside the root, distinct from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Also bound as plain View; each of these ids must be present or bind fails.
   */
  @NonNull
  public final View lineBirthday;

  @NonNull
  public final View lineGender;

  @NonNull
  public final View lineNick;

  @NonNull
  public final Button removeOut;

  @NonNull
  public final TextView settingAvatarLabel;

  @NonNull
  public final TextView settingBirthdayLabel;

  @NonNull
  public final TextView settingGenderLabel;

  @NonNull
  public final TextView settingNickLabel;

  @NonNull
  public final Button signOut;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNick;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToSaveNote, @NonNull View itemAvatar, @NonNull View itemBirthday,
      @NonNull View itemGender, @NonNull View itemNick, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout layoutItem, @NonNull View lineBirthday, @NonNull View lineGender,
      @NonNull View lineNick, @NonNull Button removeOut, @NonNull TextView settingAvatarLabel,
      @NonNull TextView settingBirthdayLabel, @NonNull TextView settingGenderLabel,
      @NonNull TextView settingNickLabel, @NonNull Button signOut, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.backToSaveNote = backToSaveNote;
    this.itemAvatar = itemAvatar;
    this.itemBirthday = itemBirthday;
    this.itemGender = itemGender;
    this.itemNick = itemNick;
    this.ivAvatar = ivAvatar;
    this.layoutItem = layoutItem;
    this.lineBirthday = lineBirthday;
    this.lineGender = lineGender;
    this.lineNick = lineNick;
    this.removeOut = removeOut;
    this.settingAvatarLabel = settingAvatarLabel;
    this.settingBirthdayLabel = settingBirthdayLabel;
    this.settingGenderLabel = settingGenderLabel;
    this.settingNickLabel = settingNickLabel;
    this.signOut = signOut;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params; the caller must attach getRoot(), for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params only; attaching is left to the next step so this
    // call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before looking it up; when a view is absent, the break leaves id
    // naming it, and lookups after it are skipped.
    missingId: {
      id = R.id.back_to_save_note;
      // The generic lookup is assigned to TextView, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      TextView backToSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (backToSaveNote == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      View itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      View itemBirthday = ViewBindings.findChildViewById(rootView, id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_gender;
      View itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_nick;
      View itemNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line_birthday;
      View lineBirthday = ViewBindings.findChildViewById(rootView, id);
      if (lineBirthday == null) {
        break missingId;
      }

      id = R.id.line_gender;
      View lineGender = ViewBindings.findChildViewById(rootView, id);
      if (lineGender == null) {
        break missingId;
      }

      id = R.id.line_nick;
      View lineNick = ViewBindings.findChildViewById(rootView, id);
      if (lineNick == null) {
        break missingId;
      }

      // Button ids are checked between the line and label ids, so a missing button is reported
      // before any missing label.
      id = R.id.removeOut;
      Button removeOut = ViewBindings.findChildViewById(rootView, id);
      if (removeOut == null) {
        break missingId;
      }

      id = R.id.setting_avatar_label;
      TextView settingAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingAvatarLabel == null) {
        break missingId;
      }

      id = R.id.setting_birthday_label;
      TextView settingBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.setting_gender_label;
      TextView settingGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingGenderLabel == null) {
        break missingId;
      }

      id = R.id.setting_nick_label;
      TextView settingNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingNickLabel == null) {
        break missingId;
      }

      id = R.id.signOut;
      Button signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // All nineteen lookups succeeded here; the cast throws ClassCastException if the root view
      // is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, backToSaveNote, itemAvatar,
          itemBirthday, itemGender, itemNick, ivAvatar, layoutItem, lineBirthday, lineGender,
          lineNick, removeOut, settingAvatarLabel, settingBirthdayLabel, settingGenderLabel,
          settingNickLabel, signOut, tvBirthday, tvGender, tvNick);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view,
    // then throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
