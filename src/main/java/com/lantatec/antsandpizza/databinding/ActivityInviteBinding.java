/*
 * Turns the invite screen's layout into a set of typed view references. inflate builds
 * R.layout.activity_invite, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up seventeen children by id in a fixed order and stops at the first one that is missing.
 * If all are found, it builds the binding. The constructor keeps the ConstraintLayout root and
 * nine of those views in final fields, so one instance always matches one inflated tree, and
 * getRoot returns the same root on every call.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.HeadView;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RadioButton optionOneButton;

  @NonNull
  public final HeadView avatarHead;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewPager2 invitePager;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final RadioButton optionTwoButton;

  @NonNull
  public final RadioButton optionThreeButton;

  /**
   * Takes every view bind finds, in lookup order, but stores only the root and nine of them.
   * cornerIcon, headerText, handIcon, levelValueText, levelLabelText, progressText, arrowImage and
   * durationGroup are still required by bind, so removing one of those ids from the layout makes
   * bind throw even though no field holds it.
   */
  public ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cornerIcon,
      @NonNull TextView headerText, @NonNull ImageView handIcon, @NonNull TextView levelValueText,
      @NonNull TextView levelLabelText, @NonNull TextView progressText,
      @NonNull ImageView arrowImage, @NonNull TextView hintText,
      @NonNull RadioButton optionOneButton, @NonNull HeadView avatarHead,
      @NonNull TextView nameText, @NonNull RadioGroup durationGroup,
      @NonNull TextView descriptionText, @NonNull ViewPager2 invitePager,
      @NonNull TextView rewardText, @NonNull RadioButton optionTwoButton,
      @NonNull RadioButton optionThreeButton) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.optionOneButton = optionOneButton;
    this.avatarHead = avatarHead;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.invitePager = invitePager;
    this.rewardText = rewardText;
    this.optionTwoButton = optionTwoButton;
    this.optionThreeButton = optionThreeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build layout params from, and
   * the view is not attached anywhere; the caller must set it as content or add it itself.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type, while adding the view is left to the next step. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, so the code after it runs only through a break. id then holds
    // the first id whose lookup failed. Later ids are never tried, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.corner_icon;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but another class throws ClassCastException here rather than the
      // missing-view error below.
      ImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cornerIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hand_icon;
      ImageView handIcon = ViewBindings.findChildViewById(rootView, id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.level_value_text;
      TextView levelValueText = ViewBindings.findChildViewById(rootView, id);
      if (levelValueText == null) {
        break missingId;
      }

      id = R.id.level_label_text;
      TextView levelLabelText = ViewBindings.findChildViewById(rootView, id);
      if (levelLabelText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.option_one_button;
      RadioButton optionOneButton = ViewBindings.findChildViewById(rootView, id);
      if (optionOneButton == null) {
        break missingId;
      }

      id = R.id.avatar_head;
      HeadView avatarHead = ViewBindings.findChildViewById(rootView, id);
      if (avatarHead == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.duration_group;
      RadioGroup durationGroup = ViewBindings.findChildViewById(rootView, id);
      if (durationGroup == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.invite_pager;
      ViewPager2 invitePager = ViewBindings.findChildViewById(rootView, id);
      if (invitePager == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.option_two_button;
      RadioButton optionTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.option_three_button;
      RadioButton optionThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeButton == null) {
        break missingId;
      }

      // Eight parameters are TextViews and three are RadioButtons, so swapping two of the same
      // type would still compile but bind the wrong views; this order must match the
      // constructor's. The cast also throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityInviteBinding((ConstraintLayout) rootView, cornerIcon, headerText,
          handIcon, levelValueText, levelLabelText, progressText, arrowImage, hintText,
          optionOneButton, avatarHead, nameText, durationGroup, descriptionText, invitePager,
          rewardText, optionTwoButton, optionThreeButton);
    }
    // Example: if avatar_head is absent, every earlier lookup succeeds and id is R.id.avatar_head.
    // getResourceName then returns its full name in package:id/avatar_head form, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
