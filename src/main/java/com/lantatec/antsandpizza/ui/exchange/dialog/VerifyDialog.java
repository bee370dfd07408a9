/*
 * Dialog that shows a reward amount as "+N", with a confirm button and a title-bar close action.
 * Callers build it with Companion.newInstance, which stores the amount in the fragment arguments,
 * may attach a callback with setConfirmListener, and show it with showIfNotShown. The amount is
 * read lazily from the arguments on first use. Confirming runs the callback and then dismisses,
 * while closing only dismisses.
 */
package com.lantatec.antsandpizza.ui.exchange.dialog;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogVerifyBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.ViewBindingDelegate;

public final class VerifyDialog extends BaseDialogFragment {

    /**
     * Property descriptor for the binding, passed to the view-binding delegate in getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
        Reflection.property1(new PropertyReference1Impl(VerifyDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogVerifyBinding;", 0))
    };

    public static final Companion Companion = new Companion();

    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate<>(
        DialogVerifyBinding.class, this
    );

    /**
     * Evaluated once, on the first getRewardInfo call, so later changes to the arguments are not
     * picked up.
     */
    public final Lazy rewardInfoDelegate = LazyKt.lazy(new RewardInfoLoader());

    /**
     * Null until setConfirmListener is called. A confirm click checks for null, and when it is
     * null only dismisses.
     */
    public Function0<Unit> confirmListener;

    /** Reads the reward amount from the arguments, 0 when there are none. */
    final class RewardInfoLoader extends Lambda<Integer> implements Function0<Integer> {
        RewardInfoLoader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Bundle arguments = VerifyDialog.this.getArguments();
            // getInt returns 0 for an absent key, so missing arguments and a missing key both give
            // 0.
            return arguments == null ? 0 : arguments.getInt("REWARD_INFO");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final VerifyDialog newInstance(int rewardInfo) {
            Bundle bundle = new Bundle();
            bundle.putInt("REWARD_INFO", rewardInfo);
            VerifyDialog dialog = new VerifyDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        public final void showIfNotShown(VerifyDialog dialog, FragmentManager fm) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(fm, "fm");
            Fragment fragment = fm.findFragmentByTag("VerifyDialog");
            // Shows only when no fragment with this tag is currently added, so a second call while
            // one is up does nothing. A fragment that is found but not added does not block
            // showing.
            if (!(fragment != null && fragment.isAdded())) {
                dialog.show(fm, "VerifyDialog");
            }
        }
    }

    public final DialogVerifyBinding getBinding() {
        return (DialogVerifyBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final int getRewardInfo() {
        return ((Number) rewardInfoDelegate.getValue()).intValue();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        DialogVerifyBinding binding = getBinding();
        binding.amountText.setText("+" + getRewardInfo());
        DismissClickListener dismissClickListener = new DismissClickListener(binding.titleBar, this);
        // The title bar takes a Kotlin function, so the close click is wrapped and routed through
        // DismissClickListener to share its sound and dismissal.
        binding.titleBar.setCloseListener(() -> {
            dismissClickListener.onClick(binding.titleBar);
            return Unit.INSTANCE;
        });
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(binding.confirmButton, this));
    }

    @Override
    public ConstraintLayout createRootView() {
        return getBinding().getRoot();
    }

    public final void setConfirmListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        confirmListener = listener;
    }

    /**
     * Static accessor that ConfirmClickListener uses to read the callback.
     */
    public static final Function0 getConfirmListener(VerifyDialog dialog) {
        return dialog.confirmListener;
    }
}
