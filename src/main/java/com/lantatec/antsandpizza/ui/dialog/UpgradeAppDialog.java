/*
 * Shows a non-cancelable upgrade prompt whose cancel button and target download page come from the
 * fragment arguments. Companion.newInstance writes the force flag and optional URL into the
 * arguments bundle, and the isForce and url lazies read them back the first time they are used.
 * onInit binds the views and then the listeners. Companion.show keeps a second copy from being
 * added under the same tag.
 */
package com.lantatec.antsandpizza.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogUpdateBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.AppUtils;
import unnamed.BrowserUtils;
import unnamed.FragmentManagerExtensions;
import unnamed.SoundPlayer;
import unnamed.ViewBindingDelegate;
import unnamed.ViewClickUtils;

public final class UpgradeAppDialog extends BaseDialogFragment {
    /**
     * The binding is fetched through getBinding, which passes this delegate the property
     * descriptor held in PROPERTIES[0].
     */
    public final ViewBindingDelegate<DialogUpdateBinding> binding;
    public final Lazy isForce;
    public final Lazy url;

    /**
     * Holds a single descriptor for the binding property, and getBinding always passes index 0 to
     * the delegate.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(UpgradeAppDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogUpdateBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    public UpgradeAppDialog() {
        this.binding = new ViewBindingDelegate<>(DialogUpdateBinding.class, this);
        class IsForceProvider extends Lambda<Boolean> implements Function0<Boolean> {
            IsForceProvider() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                Bundle arguments = UpgradeAppDialog.this.getArguments();
                // With no arguments, or with the key absent, the dialog is treated as non-forced
                // (false).
                return arguments != null ? arguments.getBoolean("PARAM_IS_FORCE", false) : false;
            }
        }
        this.isForce = LazyKt.lazy(new IsForceProvider());
        class UrlProvider extends Lambda<String> implements Function0<String> {
            UrlProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                Bundle arguments = UpgradeAppDialog.this.getArguments();
                // getString returns null when newInstance was given a null url, because the key
                // was never put.
                return arguments == null ? null : arguments.getString("PARAM_URL");
            }
        }
        this.url = LazyKt.lazy(new UrlProvider());
    }

    @Override
    public void onInit(Bundle bundle) {
        bindViews();
        bindListeners();
    }

    public final void bindViews() {
        DialogUpdateBinding binding = getBinding();
        // Back presses and outside touches never dismiss the dialog, so the cancel button is the
        // only way to close it, and a forced upgrade hides that button.
        setCancelable(false);
        // A forced upgrade offers no cancel button.
        binding.mCancelFl.setVisibility(isForce() ? View.GONE : View.VISIBLE);
        // The version name and the flash_msg text are joined with no separator in between.
        binding.mContentTv.setText(AppUtils.getVersionName(getContext()) + getString(R.string.flash_msg));
    }

    public final void bindListeners() {
        DialogUpdateBinding binding = getBinding();
        binding.mCancelFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                UpgradeAppDialog.dismissOnClick(UpgradeAppDialog.this, v);
            }
        });
        final TextView updateView = binding.mUpdateTv;
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The click sound plays before the debounce check, so a tap that gets ignored
                // still makes a sound.
                SoundPlayer.INSTANCE.playClick();
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated clicks within the interval unless the view is checkable
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(updateView) > 1000 || (updateView instanceof Checkable)) {
                    ViewClickUtils.setLastClickTime(updateView, currentTimeMillis);
                    // The URL is whatever the arguments held and may be null when newInstance
                    // received null.
                    BrowserUtils.openUrl(UpgradeAppDialog.this.requireContext(), UpgradeAppDialog.getUrl(UpgradeAppDialog.this));
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    public final DialogUpdateBinding getBinding() {
        return this.binding.getValue(this, PROPERTIES[0]);
    }

    public final boolean isForce() {
        return (Boolean) this.isForce.getValue();
    }

    public final String getUrl() {
        return (String) this.url.getValue();
    }

    /**
     * This static bridge lets the anonymous click listener reach the lazy URL.
     */
    public static final String getUrl(UpgradeAppDialog dialog) {
        return dialog.getUrl();
    }

    /**
     * The clicked view is ignored, and any click just dismisses the dialog.
     */
    public static final void dismissOnClick(UpgradeAppDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Build through this method so that the arguments survive fragment recreation, since the
         * lazies only ever read from getArguments.
         */
        public final UpgradeAppDialog newInstance(boolean isForce, String url) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("PARAM_IS_FORCE", isForce);
            if (url != null) {
                bundle.putString("PARAM_URL", url);
            }
            UpgradeAppDialog dialog = new UpgradeAppDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        public final void show(UpgradeAppDialog dialog, FragmentManager fm) {
            Intrinsics.checkNotNullParameter(dialog, "<this>");
            Intrinsics.checkNotNullParameter(fm, "fm");
            // The same tag is used for the check and for show, so calling this again while a copy
            // is already added does nothing.
            if (!FragmentManagerExtensions.isFragmentTagAdded(fm, "UpgradeAppDialog")) {
                dialog.show(fm, "UpgradeAppDialog");
            }
        }
    }
}
