/*
 * Shows a non-cancelable privacy-policy consent dialog whose body text holds a clickable link to
 * the privacy URL from PrivacyConfig. Agreeing runs only the confirm callback set by
 * setConfirmListener. Disagreeing reports a refused grant through UMConfigure and calls
 * ActivityStackManager's finishAll. showSafely shows it under the tag UMPermissionDialog unless
 * that tag is already added.
 */
package com.lantatec.antsandpizza.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.app.App;
import com.lantatec.antsandpizza.base.dialog.BaseDialogFragment;
import com.lantatec.antsandpizza.databinding.DialogUmPermissionBinding;
import com.lantatec.antsandpizza.ui.web.WebViewActivity;
import com.umeng.commonsdk.UMConfigure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.ActivityStackManager;
import unnamed.FragmentManagerExtensions;
import unnamed.PrivacyConfig;
import unnamed.ViewBindingDelegate;

/**
 * 友盟隐私政策
 */
public final class UMPermissionDialog extends BaseDialogFragment {

    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(UMPermissionDialog.class, "binding", "getBinding()Lcom/lantatec/antsandpizza/databinding/DialogUmPermissionBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    public final ViewBindingDelegate<DialogUmPermissionBinding> bindingDelegate = new ViewBindingDelegate<>(DialogUmPermissionBinding.class, this);

    /**
     * Set by setConfirmListener; while it is null, the agree button does nothing.
     */
    public Function0<Unit> _confirmListener;
    //设置确认回调
    public final void setConfirmListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        _confirmListener = listener;
    }

    @Override
    public void initView(Bundle bundle) {
        setCancelable(false);
        DialogUmPermissionBinding binding = getBinding();
        binding.mContentTv.setText(buildPolicyText());
        // Without LinkMovementMethod the ClickableSpan in this text would not receive taps.
        binding.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.mAgreeBtn.setOnClickListener(new View.OnClickListener() {
            // Does not dismiss; closing the dialog after consent is left to the confirm callback.
            public final void onClick(View view) {
                Function0<Unit> listener =
                UMPermissionDialog.this._confirmListener;
                if (listener != null) {
                    listener.invoke();
                }
            }
        });
        binding.mDisagreeBtn.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Reports refusal with the application context and then calls finishAll; the
                // dialog itself is not dismissed here.
                UMConfigure.submitPolicyGrantResult(App.Companion.getInstance().getApplicationContext(), false);
                ActivityStackManager.Companion.getInstance().finishAll();
            }
        });
    }

    public final SpannableString buildPolicyText() {
        ClickableSpan policyLink = new ClickableSpan() {
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                // Opens WebViewActivity with the privacy URL, using the fragment's own context.
                WebViewActivity.Navigator.start(requireContext(), PrivacyConfig.INSTANCE.getPrivacyUrl());
            }
        };
        String beforeLink = getString(R.string.text_privacy_policy1);
        // Example: a 10-character beforeLink and a 6-character policy string give a throughLink of
        // 16 characters, so the span covers indices 10 to 15.
        String throughLink = beforeLink + getString(R.string.text_privacy_policy);
        String afterLink = getString(R.string.text_privacy_policy2);
        SpannableString policyText = new SpannableString(throughLink + afterLink);
        // The span ends where the middle string ends, so the third part is plain text.
        policyText.setSpan(policyLink, beforeLink.length(), throughLink.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return policyText;
    }

    @Override // com.lantatec.antsandpizza.base.dialog.BaseDialogFragment
    public View getRootView() {
        return getBinding().getRoot();
    }
    public final DialogUmPermissionBinding getBinding() {
        return bindingDelegate.getValue(this, PROPERTIES[0]);
    }
    public final static class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Shows only when no fragment tagged UMPermissionDialog is already added.
         */
        public final void showSafely(UMPermissionDialog dialog, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(dialog, "<this>");
            Intrinsics.checkNotNullParameter(fragmentManager, "fm");
            if (FragmentManagerExtensions.isFragmentTagAdded(fragmentManager, "UMPermissionDialog")) {
                return;
            }
            dialog.show(fragmentManager, "UMPermissionDialog");
        }
        public final UMPermissionDialog newInstance() {
            return new UMPermissionDialog();
        }
    }
}
