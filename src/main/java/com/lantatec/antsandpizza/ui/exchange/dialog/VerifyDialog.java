package com.lantatec.antsandpizza.ui.exchange.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogVerifyBinding;

import unnamed.FragmentBindingDelegate;
import unnamed.a60;
import unnamed.bv;
import unnamed.hv;
import unnamed.iu;
import unnamed.kl;
import unnamed.lv;
import unnamed.pr;
import unnamed.s70;
import unnamed.zd;
import unnamed.zi0;

/**
 * Confirmation dialog that shows a reward amount passed in under "REWARD_INFO"; confirming runs an
 * optional listener and then dismisses.
 */
public final class VerifyDialog extends BaseDialogFragment {

    public static final iu<Object>[] delegatedProperties = new iu[]{
        s70.f(new a60(VerifyDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogVerifyBinding;", 0))
    };

    public static final Companion Companion = new Companion((zd) null);

    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate<>(
        DialogVerifyBinding.class, this
    );

    public final hv rewardInfoDelegate = lv.a(new RewardInfoLoader());

    public kl<zi0> confirmListener;

    /** Reads the reward amount from the arguments, 0 when there are none. */
    final class RewardInfoLoader extends bv<Integer> implements kl<Integer> {
        RewardInfoLoader() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Bundle arguments = VerifyDialog.this.getArguments();
            // A bundle without the key also yields 0, because Bundle.getInt defaults to 0.
            return arguments == null ? 0 : arguments.getInt("REWARD_INFO");
        }
    }

    public static final class Companion {
        public Companion(zd constructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * The reward goes into the arguments bundle rather than a field so it survives the
         * framework recreating the fragment.
         */
        public final VerifyDialog newInstance(int rewardInfo) {
            Bundle bundle = new Bundle();
            bundle.putInt("REWARD_INFO", rewardInfo);
            VerifyDialog dialog = new VerifyDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * Lookup and show use the same tag, so repeated calls do not stack a second copy.
         */
        public final void showIfNotShown(VerifyDialog dialog, FragmentManager fm) {
            pr.e(dialog, "<this>");
            pr.e(fm, "fm");
            Fragment fragment = fm.findFragmentByTag("VerifyDialog");
            // A fragment found under the tag but no longer added does not block showing a new one.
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
        TextView textView = binding.tvReward;
        textView.setText(pr.l("+", Integer.valueOf(getRewardInfo())));
        binding.ivClose.setOnClickListener(new DismissClickListener(binding.ivClose, this));
        binding.tvConfirm.setOnClickListener(new ConfirmClickListener(binding.tvConfirm, this));
    }

    @Override
    public ConstraintLayout createRootView() {
        ConstraintLayout constraintLayout2 = getBinding().getRoot();
        pr.d(constraintLayout2, "binding.root");
        return constraintLayout2;
    }

    /**
     * Until this is called the listener is null, and confirming only dismisses.
     */
    public final void setConfirmListener(kl<zi0> listener) {
        pr.e(listener, "listener");
        confirmListener = listener;
    }

    /**
     * Static accessor used by ConfirmClickListener, which lives in its own class.
     */
    public static final kl getConfirmListener(VerifyDialog dialog) {
        return dialog.confirmListener;
    }
}
