/*
 * Binds the main game screen's layout to typed references for its widgets. inflate builds
 * R.layout.activity_main and passes the root to bind. bind looks up forty children by id in one
 * fixed order and stops at the first that is missing; otherwise it builds the binding with a
 * ConstraintLayout root. The included ad_small_native layout is wrapped in its own
 * AdSmallNativeBinding partway through that sequence. The root and thirty-three of the views land
 * in final fields set once by the constructor, so a binding reflects a single inflated tree, and
 * inflating again gives a new instance.
 */
package com.lantatec.antsandpizza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.widget.CountClickView;
import com.lantatec.antsandpizza.widget.GameProgress;
import com.lantatec.antsandpizza.widget.HeadView;
import com.lantatec.antsandpizza.widget.MyTabLayout;
import com.lantatec.antsandpizza.widget.PropView;
import com.lantatec.antsandpizza.widget.ShowNumView;
import com.lantatec.antsandpizza.widget.StrokeTextView;
import com.lantatec.antsandpizza.widget.UpgradeGiftView;
import com.lantatec.antsandpizza.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Holds the views of R.layout.activity_main. Several fields hold ids with other names:
 * contentFrame is ad_container, bottomBar is info_row, coinIcon is coin_icon, overlayGroup is
 * controls_group, topFrame is background_frame, bottomFrame is speed_frame, shopIcon is ring_icon,
 * giftIcon is blurry_spot_image, moneyText is settings_text, firstAnimation is effect_animation,
 * and pizzaAnimation is left_effect_animation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CountClickView clickCounter;

  @NonNull
  public final ImageView coinIcon;

  /**
   * A ConstraintLayout Group is itself a View in the hierarchy, so it is found by id like any
   * widget. Rather than drawing content, it applies visibility to the views it references.
   */
  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final GameProgress levelProgress;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final HeadView profileHead;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final MyLottieAnimationView firstAnimation;

  @NonNull
  public final MyLottieAnimationView pizzaAnimation;

  @NonNull
  public final PropView propView;

  @NonNull
  public final ShowNumView numberView;

  /**
   * A nested binding, not a view. bind finds the included layout's root under ad_small_native and
   * wraps it, so the included views are reached through this object's own fields.
   */
  @NonNull
  public final AdSmallNativeBinding adSmallNative;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final UpgradeGiftView upgradeGiftView;

  @NonNull
  public final ImageFilterView filterImage;

  /**
   * Typed as plain View, so a view of any class under divider_view satisfies the lookup without a
   * cast failure; mLuckyDrawDot below is typed the same way.
   */
  @NonNull
  public final View dividerView;

  /**
   * From this field on, each field shares its name with the id it is looked up by, unlike the
   * renamed fields listed in the class comment.
   */
  @NonNull
  public final ProgressBar mPizzaViewLoading;

  @NonNull
  public final TextView mGameGiftNum;

  @NonNull
  public final ImageView mUserIcon;

  @NonNull
  public final FrameLayout mLoadingFl;

  @NonNull
  public final Group mExchangeGroup;

  @NonNull
  public final FrameLayout mBannerView;

  @NonNull
  public final View mLuckyDrawDot;

  /**
   * Arguments must follow bind's lookup order. penaltyText, comboQualityText, messageText,
   * headerTitle, toneText, designIcon and giftBackgroundImage are not stored.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView penaltyText,
      @NonNull StrokeTextView comboQualityText, @NonNull StrokeTextView messageText,
      @NonNull StrokeTextView headerTitle, @NonNull StrokeTextView toneText,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout bottomBar,
      @NonNull CountClickView clickCounter, @NonNull ImageView coinIcon,
      @NonNull Group overlayGroup, @NonNull ImageView bonusIcon, @NonNull TextView bonusText,
      @NonNull GameProgress levelProgress, @NonNull ImageView progressIcon,
      @NonNull HeadView profileHead, @NonNull ImageView badgeIcon,
      @NonNull FrameLayout topFrame, @NonNull FrameLayout bottomFrame,
      @NonNull ImageView shopIcon, @NonNull ImageView giftIcon,
      @NonNull ViewPager2 mainPager, @NonNull TextView moneyText,
      @NonNull MyLottieAnimationView firstAnimation,
      @NonNull MyLottieAnimationView pizzaAnimation,
      @NonNull PropView propView, @NonNull ShowNumView numberView,
      @NonNull AdSmallNativeBinding adSmallNative, @NonNull MyTabLayout tabLayout,
      @NonNull UpgradeGiftView upgradeGiftView, @NonNull ImageFilterView filterImage,
      @NonNull ImageView designIcon, @NonNull View dividerView,
      @NonNull ImageView giftBackgroundImage, @NonNull ProgressBar mPizzaViewLoading,
      @NonNull TextView mGameGiftNum, @NonNull ImageView mUserIcon, @NonNull FrameLayout mLoadingFl,
      @NonNull Group mExchangeGroup, @NonNull FrameLayout mBannerView, @NonNull View mLuckyDrawDot) {
    // Only the kept arguments are assigned. Every field is final, so this is the single place each
    // view reference is set.
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.bottomBar = bottomBar;
    this.clickCounter = clickCounter;
    this.coinIcon = coinIcon;
    this.overlayGroup = overlayGroup;
    this.bonusIcon = bonusIcon;
    this.bonusText = bonusText;
    this.levelProgress = levelProgress;
    this.progressIcon = progressIcon;
    this.profileHead = profileHead;
    this.badgeIcon = badgeIcon;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.shopIcon = shopIcon;
    this.giftIcon = giftIcon;
    this.mainPager = mainPager;
    this.moneyText = moneyText;
    this.firstAnimation = firstAnimation;
    this.pizzaAnimation = pizzaAnimation;
    this.propView = propView;
    this.numberView = numberView;
    this.adSmallNative = adSmallNative;
    this.tabLayout = tabLayout;
    this.upgradeGiftView = upgradeGiftView;
    this.filterImage = filterImage;
    this.dividerView = dividerView;
    this.mPizzaViewLoading = mPizzaViewLoading;
    this.mGameGiftNum = mGameGiftNum;
    this.mUserIcon = mUserIcon;
    this.mLoadingFl = mLoadingFl;
    this.mExchangeGroup = mExchangeGroup;
    this.mBannerView = mBannerView;
    this.mLuckyDrawDot = mLuckyDrawDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to build layout params
    // from and the view is not attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an activity_main tree. A root of another class that still holds all forty
   * ids passes every lookup and then fails at the ConstraintLayout cast in the return.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The five StrokeTextView lookups come first, so a layout missing one of them reports that
      // id before any stored view is checked. They stay required even though the binding keeps
      // none of them.
      id = R.id.penalty_text;
      StrokeTextView penaltyText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyText == null) {
        break missingId;
      }

      id = R.id.combo_quality_text;
      StrokeTextView comboQualityText = ViewBindings.findChildViewById(rootView, id);
      if (comboQualityText == null) {
        break missingId;
      }

      id = R.id.message_text;
      StrokeTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.header_title;
      StrokeTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tone_text;
      StrokeTextView toneText = ViewBindings.findChildViewById(rootView, id);
      if (toneText == null) {
        break missingId;
      }

      // From here, several lookups assign an id to a field of another name. When an id changes in
      // the layout, search this method by the id, not by the field name.
      id = R.id.ad_container;
      // findChildViewById is generic and its result is cast on assignment. If ad_container exists
      // but is not a FrameLayout, this throws ClassCastException, not the missing-view error; the
      // same holds for every typed lookup here.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.info_row;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.click_counter;
      CountClickView clickCounter = ViewBindings.findChildViewById(rootView, id);
      if (clickCounter == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.controls_group;
      // A Group is found like any other child, so a layout without controls_group fails here even
      // if every view it references exists.
      Group overlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (overlayGroup == null) {
        break missingId;
      }

      id = R.id.bonus_icon;
      ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.level_progress;
      GameProgress levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.profile_head;
      HeadView profileHead = ViewBindings.findChildViewById(rootView, id);
      if (profileHead == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.background_frame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = R.id.speed_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.ring_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.blurry_spot_image;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.settings_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.effect_animation;
      MyLottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.left_effect_animation;
      MyLottieAnimationView pizzaAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pizzaAnimation == null) {
        break missingId;
      }

      id = R.id.prop_view;
      PropView propView = ViewBindings.findChildViewById(rootView, id);
      if (propView == null) {
        break missingId;
      }

      id = R.id.number_view;
      ShowNumView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.ad_small_native;
      // The include is fetched as a plain View and handed to AdSmallNativeBinding.bind. Only the
      // resulting binding reaches the constructor, and that call runs before tab_layout is looked
      // up.
      View adSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (adSmallNative == null) {
        break missingId;
      }
      AdSmallNativeBinding binding_adSmallNative = AdSmallNativeBinding.bind(adSmallNative);

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_gift_view;
      UpgradeGiftView upgradeGiftView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeGiftView == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageFilterView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      // design_icon, and gift_background_image further down, must both exist for bind to succeed,
      // although the binding drops them after the lookup.
      id = R.id.design_icon;
      ImageView designIcon = ViewBindings.findChildViewById(rootView, id);
      if (designIcon == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gift_background_image;
      ImageView giftBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (giftBackgroundImage == null) {
        break missingId;
      }

      // The m-prefixed ids are the last seven lookups. A missing one is reported only after all
      // thirty-three earlier views were found.
      id = R.id.mPizzaViewLoading;
      ProgressBar mPizzaViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (mPizzaViewLoading == null) {
        break missingId;
      }

      id = R.id.mGameGiftNum;
      TextView mGameGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mGameGiftNum == null) {
        break missingId;
      }

      id = R.id.mUserIcon;
      ImageView mUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (mUserIcon == null) {
        break missingId;
      }

      id = R.id.mLoadingFl;
      FrameLayout mLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingFl == null) {
        break missingId;
      }

      id = R.id.mExchangeGroup;
      Group mExchangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeGroup == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      FrameLayout mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawDot;
      View mLuckyDrawDot = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawDot == null) {
        break missingId;
      }

      // Five parameters are FrameLayouts, five are StrokeTextViews and nine are ImageViews.
      // Swapping two of the same type would still compile but bind the wrong widgets, so this list
      // must follow the constructor's order exactly.
      return new ActivityMainBinding((ConstraintLayout) rootView, penaltyText, comboQualityText,
          messageText, headerTitle, toneText, contentFrame, bottomBar, clickCounter, coinIcon,
          overlayGroup, bonusIcon, bonusText, levelProgress, progressIcon, profileHead, badgeIcon,
          topFrame, bottomFrame, shopIcon, giftIcon, mainPager, moneyText,
          firstAnimation, pizzaAnimation, propView, numberView, binding_adSmallNative,
          tabLayout, upgradeGiftView, filterImage, designIcon, dividerView, giftBackgroundImage,
          mPizzaViewLoading, mGameGiftNum, mUserIcon, mLoadingFl, mExchangeGroup, mBannerView,
          mLuckyDrawDot);
    }
    // Example: if every lookup through number_view succeeds but ad_small_native is absent, the
    // break leaves id at R.id.ad_small_native. getResourceName turns it into the full name in
    // package:id/ad_small_native form, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
