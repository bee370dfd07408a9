/*
 * Inflates the activity_friends_record layout, or wraps a view already inflated from it, and
 * exposes its views as typed final fields. bind looks up six required views in order and throws
 * naming the first missing id; otherwise it passes them to the constructor. The constructor also
 * stores the tab group and its two buttons under a second set of names. getRoot returns the
 * FrameLayout root.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.TitleView;

public final class ActivityFriendsRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton buttonOne;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioButton buttonTwo;

  @NonNull
  public final RadioGroup rvOrder;

  @NonNull
  public final TitleView titleView;

  /**
   * The screen's names for the tab group and its two buttons: the same views as rvOrder, buttonOne
   * and buttonTwo.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton firstTabButton;

  @NonNull
  public final RadioButton secondTabButton;

  /**
   * bind passes views by position in this order. buttonOne and buttonTwo share the RadioButton
   * type, so swapping them still compiles but exchanges the tabs.
   */
  public ActivityFriendsRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull RadioButton buttonOne, @NonNull ViewPager2 pager,
      @NonNull RadioButton buttonTwo, @NonNull RadioGroup rvOrder, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.pager = pager;
    this.buttonTwo = buttonTwo;
    this.rvOrder = rvOrder;
    this.titleView = titleView;
    // The second names point at the same objects as the first, so for example firstTabButton and
    // buttonOne are one RadioButton.
    this.tabGroup = rvOrder;
    this.firstTabButton = buttonOne;
    this.secondTabButton = buttonTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a given
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_friends_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, and the root is attached before bind
      // checks its views.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id set to that lookup, so a layout without pager reaches
    // the throw with id equal to R.id.pager.
    missingId: {
      id = R.id.ivBack_friendsRecord;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      RadioButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      RadioButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.rvOrder_friendsRecord;
      RadioGroup rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.titleView_friendsRecord;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityFriendsRecordBinding((FrameLayout) rootView, ivBack, buttonOne, pager,
          buttonTwo, rvOrder, titleView);
    }
    // getResourceName turns the id into a package:id/entry name for the message, and only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
