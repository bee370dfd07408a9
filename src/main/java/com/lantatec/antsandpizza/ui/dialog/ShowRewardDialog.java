/*
 * Shows a reward popup for one LuckyDrawInfo and an optional caption, both passed in the arguments
 * Bundle from newInstance and each read once, lazily. initView picks one of three view groups
 * (prop, gold or jewel) from the reward type and fills its count as "  +n" with an animation. It
 * then animates the caption text after a 500 ms delay. Tapping the caption calls dismiss, which
 * runs the optional dismiss listener before the base dismiss, and showSafely shows the dialog
 * under the tag ShowRewardDialog unless that tag is already added.
 */
package com.lantatec.antsandpizza.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.base.bean.luckydraw.LuckyDrawInfo;
import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogShowRewardBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.FragmentManagerExtensions;
import unnamed.ViewBindingDelegate;

/**
 * 展示礼物
 */
public final class ShowRewardDialog extends BaseDialogFragment {

    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ShowRewardDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogShowRewardBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    public final ViewBindingDelegate<DialogShowRewardBinding> bindingDelegate = new ViewBindingDelegate<>(DialogShowRewardBinding.class, this);

    /**
     * Optional; set through setDismissListener and run by dismiss before the base dismiss.
     */
    public Function0<Unit> _dismissListener;
    /**
     * Reads the Reward_Info parcelable once; it is null with no arguments or when null was packed,
     * and then initView touches no reward group.
     */
    public final Lazy rewardInfoDelegate = LazyKt.lazy(new Function0<LuckyDrawInfo>() {

        @Override
        public final LuckyDrawInfo invoke() {
            Bundle arguments = ShowRewardDialog.this.getArguments();
            if (arguments == null) {
                return null;
            }
            return (LuckyDrawInfo) arguments.getParcelable("Reward_Info");
        }
    });
    /**
     * Reads Reward_String once; newInstance leaves the key out for a null string, so this returns
     * null and the caption keeps its layout text.
     */
    public final Lazy rewardStringDelegate = LazyKt.lazy(new Function0<String>() {

        @Override
        public final String invoke() {
            Bundle arguments = ShowRewardDialog.this.getArguments();
            if (arguments == null) {
                return null;
            }
            return arguments.getString("Reward_String");
        }
    });
    @Override
    public void dismiss() {
        Function0<Unit> listener = this._dismissListener;
        if (listener != null) {
            listener.invoke();
        }
        super.dismiss();
    }


    @Override
    public void initView(Bundle bundle) {
        DialogShowRewardBinding binding = getBinding();
        // Two separate Animation objects: anim is shared by both views of the chosen group and
        // starts at once, while tvAnim gets its own start offset for the caption.
        Animation anim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_show_reward);
        Animation tvAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_show_reward);
        LuckyDrawInfo rewardInfo = getRewardInfo();
        if (rewardInfo != null) {
            Number type = rewardInfo.getType();
            if (type != null) {
                // Types 1 and 2 differ only in the drawable, 5 and 7 use the gold group, and 6 and
                // 8 the jewel group; any other type, or a null type, leaves all groups as the
                // layout sets them and starts no group animation.
                switch (type.intValue()) {
                    case 1:
                        // Exactly one of the three groups stays visible.
                        binding.mPropGroup.setVisibility(View.VISIBLE);
                        binding.mJewelGroup.setVisibility(View.GONE);
                        binding.mGoldGroup.setVisibility(View.GONE);
                        binding.mPropNumTv.startAnimation(anim);
                        binding.mPropIv.startAnimation(anim);
                        LuckyDrawInfo rewardInfo2 = getRewardInfo();
                        // A null num shows as 0: num 3 gives "  +3" and null gives "  +0".
                        Object num = rewardInfo2 == null ? null : rewardInfo2.getNum();
                        if (num == null) {
                            num = 0;
                        }
                        binding.mPropNumTv.setText("  +" + num);
                        binding.mPropIv.setImageResource(R.drawable.ic_reward_prop_1);
                        break;
                    case 2:
                        binding.mPropGroup.setVisibility(View.VISIBLE);
                        binding.mJewelGroup.setVisibility(View.GONE);
                        binding.mGoldGroup.setVisibility(View.GONE);
                        binding.mPropNumTv.startAnimation(anim);
                        binding.mPropIv.startAnimation(anim);
                        LuckyDrawInfo rewardInfo3 = getRewardInfo();
                        Object num2 = rewardInfo3 == null ? null : rewardInfo3.getNum();
                        if (num2 == null) {
                            num2 = 0;
                        }
                        binding.mPropNumTv.setText("  +" + num2);
                        binding.mPropIv.setImageResource(R.drawable.ic_reward_prop_2);
                        break;
                    case 5:
                    case 7:
                        binding.mGoldGroup.setVisibility(View.VISIBLE);
                        binding.mJewelGroup.setVisibility(View.GONE);
                        binding.mPropGroup.setVisibility(View.GONE);
                        binding.mGoldIv.startAnimation(anim);
                        binding.mGoldNumTv.startAnimation(anim);
                        // The gold and jewel counters take the prefix separately and a number
                        // string; num 50 gives setNumber("50"), and a null num gives "0".
                        binding.mGoldNumTv.setPrefixString("  +");
                        LuckyDrawInfo rewardInfo4 = getRewardInfo();
                        // The second argument (the count-up time) keeps its default.
                        binding.mGoldNumTv.setNumber(String.valueOf(rewardInfo4 == null || rewardInfo4.getNum() == null ? 0 : rewardInfo4.getNum()));
                        break;
                    case 6:
                    case 8:
                        binding.mJewelGroup.setVisibility(View.VISIBLE);
                        binding.mGoldGroup.setVisibility(View.GONE);
                        binding.mPropGroup.setVisibility(View.GONE);
                        binding.mJewelIv.startAnimation(anim);
                        binding.mJewelNumTv.startAnimation(anim);
                        binding.mJewelNumTv.setPrefixString("  +");
                        LuckyDrawInfo rewardInfo5 = getRewardInfo();
                        binding.mJewelNumTv.setNumber(String.valueOf(rewardInfo5 == null || rewardInfo5.getNum() == null ? 0 : rewardInfo5.getNum()));
                        break;
                }
            }
        }
        // The 500 ms offset starts the caption animation half a second after the group animations;
        // it runs even when no group was chosen.
        tvAnim.setStartOffset(500L);
        binding.mRewardTv.startAnimation(tvAnim);
        // Only a non-null caption replaces the layout text.
        if (getRewardString() != null) {
            binding.mRewardTv.setText(getRewardString());
        }
        bindCloseButton();
    }

    /**
     * The caption text view serves as the close control, and a tap on it dismisses the dialog.
     */
    public final void bindCloseButton() {
        getBinding().mRewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShowRewardDialog.this.dismiss();
            }
        });
    }

    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    public final void setDismissListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        _dismissListener = listener;
    }

    public final DialogShowRewardBinding getBinding() {
        return bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    public final LuckyDrawInfo getRewardInfo() {
        return (LuckyDrawInfo) rewardInfoDelegate.getValue();
    }

    public final String getRewardString() {
        return (String) rewardStringDelegate.getValue();
    }

    public final static class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Shows only when no fragment tagged ShowRewardDialog is already added.
         */
        public final void showSafely(ShowRewardDialog dialog, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(dialog, "<this>");
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            if (FragmentManagerExtensions.isFragmentTagAdded(fragmentManager, "ShowRewardDialog")) {
                return;
            }
            dialog.show(fragmentManager, "ShowRewardDialog");
        }

        public final ShowRewardDialog newInstance(LuckyDrawInfo rewardInfo, String rewardString) {
            ShowRewardDialog dialog = new ShowRewardDialog();
            Bundle bundle = new Bundle();
            // rewardInfo is stored even when null; the caption key is written only for a non-null
            // string.
            bundle.putParcelable("Reward_Info", rewardInfo);
            if (rewardString != null) {
                bundle.putString("Reward_String", rewardString);
            }
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * When mask has bit 2 set, rewardString is replaced with null whatever was passed; marker
         * is not read.
         */
        public static ShowRewardDialog newInstanceWithDefaults(Companion companion, LuckyDrawInfo rewardInfo, String rewardString, int mask, Object marker) {
            if ((mask & 2) != 0) {
                rewardString = null;
            }
            return companion.newInstance(rewardInfo, rewardString);
        }
    }

}
