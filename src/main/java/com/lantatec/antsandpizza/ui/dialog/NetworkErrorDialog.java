/*
 * Shows a full-screen, non-cancelable error dialog. Its text and buttons depend on a result code,
 * a message, a left-button label, an optional title and a hide-retry flag, all passed in the
 * arguments Bundle that the Companion's newInstance overloads build, and each value is read once,
 * on first use, through a lazy delegate. initView first fills texts and visibility in
 * updateButtonTexts, then wires the buttons in bindClickListeners. Each accepted button click runs
 * its listener, or for codes 11, 403, 405 and 502 on the right button calls finishAll, and then
 * calls dismiss, which runs the dismiss listener before the base dismiss.
 */
package com.lantatec.antsandpizza.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Checkable;

import androidx.fragment.app.FragmentManager;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogNetworkErrorBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.ActivityStackManager;
import unnamed.FragmentManagerExtensions;
import unnamed.ScreenUtils;
import unnamed.ViewBindingDelegate;
import unnamed.ViewClickUtils;

public final class NetworkErrorDialog extends BaseDialogFragment {

    /**
     * Holds the single property reference that getBinding passes to bindingDelegate.getValue as
     * the property key.
     */
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(NetworkErrorDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogNetworkErrorBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Optional callbacks set by setLeftListener and setRightListener; while null, a click on that
     * button only dismisses.
     */
    public Function0<Unit> _mLeftListener;
    public Function0<Unit> _mRightListener;
    /** Runs on every dismiss, before the fragment is removed. */
    public Function0<Unit> _dismissListener;
    /**
     * Binding for the dialog layout; getBinding reads through it, and getRootView hands its root
     * view to the base class.
     */
    public final ViewBindingDelegate<DialogNetworkErrorBinding> bindingDelegate = new ViewBindingDelegate<>(DialogNetworkErrorBinding.class, this);
    /**
     * Reads RESULT_CODE once and caches it; with no arguments it gives 0, and Bundle.getInt also
     * yields 0 for a missing key, so 0 takes the default branch in updateButtonTexts.
     */
    public final Lazy resultCodeDelegate = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            Bundle arguments = NetworkErrorDialog.this.getArguments();
            return Integer.valueOf(arguments == null ? 0 : arguments.getInt("RESULT_CODE"));
        }
    });
    /**
     * Reads RESULT_MESSAGE once; a null result makes the default branch show
     * network_error_default, while codes 11, 403 and 405 pass it to setText as is.
     */
    public final Lazy resultMessageDelegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle arguments = NetworkErrorDialog.this.getArguments();
            if (arguments == null) {
                return null;
            }
            return arguments.getString("RESULT_MESSAGE");
        }
    });
    /**
     * Reads LEFT_BUTTON_MESSAGE once; null makes the left button show network_error_button.
     */
    public final Lazy leftButtonMessageDelegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle arguments = NetworkErrorDialog.this.getArguments();
            if (arguments == null) {
                return null;
            }
            return arguments.getString("LEFT_BUTTON_MESSAGE");
        }
    });

    /** Null or missing shows no title. */
    public final Lazy titleDelegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle arguments = NetworkErrorDialog.this.getArguments();
            return arguments == null ? null : arguments.getString("TITLE");
        }
    });
    /** True hides the right (retry) button, leaving only the left one. */
    public final Lazy hideRetryDelegate = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
            Bundle arguments = NetworkErrorDialog.this.getArguments();
            // Missing arguments or a missing key give false, so the retry button shows by default;
            // updateButtonTexts honors this flag only for codes outside 11, 403, 405 and 502.
            return arguments != null && arguments.getBoolean("HIDE_RETRY");
        }
    });

    public final void setDismissListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        _dismissListener = listener;
    }

    /**
     * Both button handlers end by calling this, so the dismiss listener also runs after every
     * accepted left or right click, after that button's own listener.
     */
    @Override
    public void dismiss() {
        Function0<Unit> listener = _dismissListener;
        if (listener != null) {
            listener.invoke();
        }
        super.dismiss();
    }

    /** Full width; as tall as the screen (plus the navigation bar when there is one), dimmed behind. */
    @Override
    public void initWindow() {
        Window window = requireDialog().getWindow();
        if (window == null) {
            return;
        }
        // Example: a 2000 px screen with a 120 px navigation bar gives 2120, while no navigation
        // bar gives 2000.
        int height = ScreenUtils.hasNavBar(requireContext())
                ? ScreenUtils.getScreenHeight(requireContext()) + ScreenUtils.getNavBarHeight(requireContext())
                : ScreenUtils.getScreenHeight(requireContext());
        // A computed height of 0 falls back to MATCH_PARENT instead of a zero-height window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height != 0 ? height : WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The change to the attributes only reaches the window through the setAttributes call that
        // follows.
        attributes.dimAmount = 0.9F;
        window.setAttributes(attributes);
    }

    //设置回调监听
    public final void setLeftListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        _mLeftListener = listener;
    }
    //设置回调监听
    public final void setRightListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        _mRightListener = listener;
    }

    @Override
    public void initView(Bundle bundle) {
        // Not cancelable, so back presses and outside touches do not close it; texts are set
        // before listeners are bound, and both steps read the lazy arguments.
        setCancelable(false);
        updateButtonTexts();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        DialogNetworkErrorBinding binding = getBinding();
        View leftView = binding.mLeftBtn;
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // A click is accepted only if more than 1000 ms passed since the last accepted
                // click on this view; clicks at 0 and 800 ms run once, at 0 and 1200 ms twice.
                // Checkable views skip the wait, and the time is stored before the listener runs.
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(leftView) > 1000 || leftView instanceof Checkable) {
                    ViewClickUtils.setLastClickTime(leftView, currentTimeMillis);
                    Function0<Unit> listener =
                    NetworkErrorDialog.this._mLeftListener;
                    if (listener != null) {
                        listener.invoke();
                    }
                    // Dismiss comes after the listener, so the listener runs while the dialog is
                    // still shown.
                    NetworkErrorDialog.this.dismiss();
                }
            }
        });
        View rightView = binding.mRightBtn;
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(rightView) > 1000 || rightView instanceof Checkable) {
                    ViewClickUtils.setLastClickTime(rightView, currentTimeMillis);
                    int resultCode = NetworkErrorDialog.this.getResultCode();
                    // These codes skip the right listener and call finishAll instead; they match
                    // the cases where updateButtonTexts hides the left button, leaving this as the
                    // only button.
                    if (resultCode == 11 || resultCode == 403 || resultCode == 405 || resultCode == 502) {
                        ActivityStackManager.Companion.getInstance().finishAll();
                    } else {
                        Function0<Unit> listener =
                        NetworkErrorDialog.this._mRightListener;
                        if (listener != null) {
                            listener.invoke();
                        }
                    }
                    NetworkErrorDialog.this.dismiss();
                }
            }
        });
    }

    public final void updateButtonTexts() {
        DialogNetworkErrorBinding binding = getBinding();
        // With no title, mTitleTv keeps whatever visibility the layout gives it.
        if (getTitle() != null) {
            binding.mTitleTv.setVisibility(View.VISIBLE);
            binding.mTitleTv.setText(getTitle());
        }
        switch (getResultCode()) {
            case 11:
            case 403:
            case 405:
                // The right button is the only way out for these codes.
                binding.mLeftBtn.setVisibility(View.GONE);
                binding.mRightBtn.setText(getString(R.string.network_error_button));
                binding.mContentTv.setText(getResultMessage());
                return;
            // Unlike 11, 403 and 405, code 502 ignores the passed message and always shows
            // network_error_502.
            case 502:
                binding.mLeftBtn.setVisibility(View.GONE);
                binding.mRightBtn.setText(getString(R.string.network_error_button));
                binding.mContentTv.setText(getString(R.string.network_error_502));
                return;
            default:
                // Both buttons stay visible unless isHideRetry is true; only the left label is set
                // here, so the right button keeps its layout text.
                binding.mContentTv.setText(getResultMessage() == null ? getString(R.string.network_error_default) : getResultMessage());
                binding.mLeftBtn.setText(getLeftButtonMessage() == null ? getString(R.string.network_error_button) : getLeftButtonMessage());
                if (isHideRetry()) {
                    binding.mRightBtn.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    public final DialogNetworkErrorBinding getBinding() {
        return bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    public final String getLeftButtonMessage() {
        return (String) leftButtonMessageDelegate.getValue();
    }

    public final int getResultCode() {
        return ((Number) resultCodeDelegate.getValue()).intValue();
    }

    public final String getResultMessage() {
        return (String) resultMessageDelegate.getValue();
    }

    public final String getTitle() {
        return (String) titleDelegate.getValue();
    }

    public final boolean isHideRetry() {
        return (Boolean) hideRetryDelegate.getValue();
    }

    //===========newInstance==============//
    public final static class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Shows the dialog under the fixed tag NetworkErrorDialog, and returns without showing
         * when isFragmentTagAdded reports that tag, so a call while one is up adds no second copy.
         */
        public final void showSafely(NetworkErrorDialog dialog, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(dialog, "<this>");
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            if (FragmentManagerExtensions.isFragmentTagAdded(fragmentManager, "NetworkErrorDialog")) {
                return;
            }
            dialog.show(fragmentManager, "NetworkErrorDialog");
        }

        /**
         * Packs the values the lazy delegates read later; a null resultCode is stored as 0, and
         * null strings stay null so the default texts apply.
         */
        public final NetworkErrorDialog newInstance(Integer resultCode, String resultMessage, String leftButtonMessage) {
            NetworkErrorDialog dialog = new NetworkErrorDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("RESULT_CODE", resultCode == null ? 0 : resultCode.intValue());
            bundle.putString("RESULT_MESSAGE", resultMessage);
            bundle.putString("LEFT_BUTTON_MESSAGE", leftButtonMessage);
            dialog.setArguments(bundle);
            return dialog;
        }

        /** The same dialog with a title, and with the retry button hidden when hideRetry is true. */
        public final NetworkErrorDialog newInstance(Integer resultCode, String resultMessage, String leftButtonMessage, String title, boolean hideRetry) {
            // Builds on the three-argument overload and writes into the same Bundle it set, so
            // getArguments here returns that Bundle.
            NetworkErrorDialog dialog = newInstance(resultCode, resultMessage, leftButtonMessage);
            Bundle bundle = dialog.getArguments();
            bundle.putString("TITLE", title);
            bundle.putBoolean("HIDE_RETRY", hideRetry);
            return dialog;
        }

        /**
         * When mask has bit 4 set, leftButtonMessage is replaced with null whatever was passed; no
         * other bit and not marker is read. For example, mask 4 with label "OK" builds a dialog
         * whose left button shows the default label.
         */
        public static NetworkErrorDialog newInstanceWithDefaults(Companion companion
            , Integer resultCode, String resultMessage, String leftButtonMessage, int mask, Object marker) {
            if ((mask & 4) != 0) {
                leftButtonMessage = null;
            }
            return companion.newInstance(resultCode, resultMessage, leftButtonMessage);
        }
    }

}
