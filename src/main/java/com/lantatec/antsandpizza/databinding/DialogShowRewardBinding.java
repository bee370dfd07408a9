package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.ScrollingNum;

/**
 * Binds the views of dialog_show_reward, whose root must be a RelativeLayout.
 */
public final class DialogShowRewardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView front;

  @NonNull
  public final Group hammerGroup;

  @NonNull
  public final ScrollingNum hammerNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView openGiftBtn;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ScrollingNum rewardNum;

  @NonNull
  public final Group scissorsGroup;

  @NonNull
  public final ScrollingNum scissorsNum;

  /**
   * Called only from bind() once all thirteen views have been found, so none of the arguments is
   * null.
   */
  public DialogShowRewardBinding(@NonNull RelativeLayout rootView, @NonNull Group hammerGroup,
      @NonNull ScrollingNum hammerNum, @NonNull Group rewardGroup, @NonNull ScrollingNum rewardNum,
      @NonNull Group scissorsGroup, @NonNull ImageView img, @NonNull ScrollingNum scissorsNum,
      @NonNull TextView openGiftBtn, @NonNull TextView tipsText, @NonNull ImageView decorImage,
      @NonNull ImageView back, @NonNull ImageView front) {
    this.rootView = rootView;
    this.hammerGroup = hammerGroup;
    this.hammerNum = hammerNum;
    this.rewardGroup = rewardGroup;
    this.rewardNum = rewardNum;
    this.scissorsGroup = scissorsGroup;
    this.img = img;
    this.scissorsNum = scissorsNum;
    this.openGiftBtn = openGiftBtn;
    this.back = back;
    this.front = front;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that the caller must place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return parent rather than the layout root. So attaching is
    // done by hand, and only bind(root) sees the layout root.
    View root = inflater.inflate(R.layout.dialog_show_reward, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed view under rootView. The root itself must be a RelativeLayout, or the
   * cast throws ClassCastException.
   */
  @NonNull
  public static DialogShowRewardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id here is a literal and is compared by value, so it must equal the id the layout gives
    // that view. Any failed lookup exits with id set to the value that failed.
    missingId: {
      id = 2131296785;
      Group hammerGroup = ViewBindings.findChildViewById(rootView, id);
      if (hammerGroup == null) {
        break missingId;
      }

      id = 2131296790;
      ScrollingNum hammerNum = ViewBindings.findChildViewById(rootView, id);
      if (hammerNum == null) {
        break missingId;
      }

      id = 2131296823;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = 2131296824;
      ScrollingNum rewardNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardNum == null) {
        break missingId;
      }

      id = 2131296873;
      Group scissorsGroup = ViewBindings.findChildViewById(rootView, id);
      if (scissorsGroup == null) {
        break missingId;
      }

      id = 2131296877;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131296878;
      ScrollingNum scissorsNum = ViewBindings.findChildViewById(rootView, id);
      if (scissorsNum == null) {
        break missingId;
      }

      id = 2131296924;
      TextView openGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (openGiftBtn == null) {
        break missingId;
      }

      id = 2131296932;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = 2131297097;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = 2131297098;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131297099;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new DialogShowRewardBinding((RelativeLayout) rootView, hammerGroup, hammerNum,
          rewardGroup, rewardNum, scissorsGroup, img, scissorsNum, openGiftBtn, tipsText,
          decorImage, back, front);
    }
    // The literal id is mapped back to its resource name for the message. An id with no resource
    // entry makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
