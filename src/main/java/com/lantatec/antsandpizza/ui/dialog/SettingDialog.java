/*
 * Shows a non-cancelable settings dialog with two checkboxes that mirror and write the first and
 * second toggles held by SettingsManager. initView loads the stored states into the checkboxes and
 * only then calls bindClickListeners. Each click on a checkbox saves its new checked state and
 * reports events through EventTracker. The title view's close callback dismisses the dialog, and
 * showSafely shows it under the tag SettingDialog unless that tag is already added.
 */
package com.lantatec.antsandpizza.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;

import androidx.fragment.app.FragmentManager;

import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.EventTracker;
import unnamed.FragmentManagerExtensions;
import unnamed.SettingsManager;
import unnamed.ViewBindingDelegate;
import unnamed.ViewClickUtils;

/**
 * 设置
 */
public final class SettingDialog extends BaseDialogFragment {

    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SettingDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogSettingBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Binding for the settings layout; getBinding and getRootView both read through it.
     */
    public final ViewBindingDelegate<DialogSettingBinding> bindingDelegate = new ViewBindingDelegate<>(DialogSettingBinding.class, this);

    @Override
    public void initView(Bundle bundle) {
        setCancelable(false);
        DialogSettingBinding binding = getBinding();
        // setChecked does not fire an OnClickListener, so loading the stored values here saves
        // nothing and reports no event.
        binding.mFirstToggleCb.setChecked(SettingsManager.INSTANCE.isFirstToggle());
        binding.mSecondToggleCb.setChecked(SettingsManager.INSTANCE.isSecondToggle());
        bindClickListeners();
    }

    public final void bindClickListeners() {
        DialogSettingBinding binding = getBinding();
        // Since the dialog is not cancelable, this close callback is the only way the user can
        // dismiss it.
        binding.mTitleView.setCloseListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SettingDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });
        View firstToggle = binding.mFirstToggleCb;
        firstToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // trackSettings runs on every click, before the debounce check.
                EventTracker.INSTANCE.trackSettings();
                long currentTimeMillis = System.currentTimeMillis();
                // A CheckBox is Checkable, so this check always passes and every click is handled;
                // the click time is still stored.
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(firstToggle) > 1000 || firstToggle instanceof Checkable) {
                    ViewClickUtils.setLastClickTime(firstToggle, currentTimeMillis);
                    CheckBox checkBox = (CheckBox) firstToggle;
                    // The click listener runs after the CheckBox has toggled, so isChecked is the
                    // new state that gets saved.
                    SettingsManager.INSTANCE.setFirstToggle(checkBox.isChecked());
                    if (checkBox.isChecked()) {
                        EventTracker.INSTANCE.trackMusicOn();
                    } else {
                        EventTracker.INSTANCE.trackMusicOff();
                    }
                }
            }
        });
        View secondToggle = binding.mSecondToggleCb;
        secondToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.INSTANCE.trackSettings();
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - ViewClickUtils.getLastClickTime(secondToggle) > 1000 || secondToggle instanceof Checkable) {
                    ViewClickUtils.setLastClickTime(secondToggle, currentTimeMillis);
                    CheckBox checkBox = (CheckBox) secondToggle;
                    SettingsManager.INSTANCE.setSecondToggle(checkBox.isChecked());
                    // Same flow as the first toggle, but it writes setSecondToggle and reports the
                    // sound events instead of the music events.
                    if (checkBox.isChecked()) {
                        EventTracker.INSTANCE.trackSoundOn();
                    } else {
                        EventTracker.INSTANCE.trackSoundOff();
                    }
                }
            }
        });
    }

    @Override
    public View getRootView() {
        return getBinding().getRoot();
    }

    public final DialogSettingBinding getBinding() {
        return bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns without showing if a fragment tagged SettingDialog is already added; otherwise
         * shows under that tag.
         */
        public final void showSafely(SettingDialog settingDialog, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(settingDialog, "<this>");
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            if (FragmentManagerExtensions.isFragmentTagAdded(fragmentManager, "SettingDialog")) {
                return;
            }
            settingDialog.show(fragmentManager, "SettingDialog");
        }

        /**
         * Needs no arguments, because initView takes all its state from SettingsManager.
         */
        public final SettingDialog newInstance() {
            return new SettingDialog();
        }
    }
}
