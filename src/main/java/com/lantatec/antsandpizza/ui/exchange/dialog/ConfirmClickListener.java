/*
 * Click handler for the verify dialog's confirm button: plays the click sound, runs the dialog's
 * confirm callback if one was set, then dismisses the dialog.
 */
package com.lantatec.antsandpizza.ui.exchange.dialog;

import android.view.View;

import unnamed.SoundPlayer;
import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
    public final View targetView;

    public final VerifyDialog dialog;

    public ConfirmClickListener(View view, VerifyDialog verifyDialog) {
        this.targetView = view;
        this.dialog = verifyDialog;
    }

    @Override
    public final void onClick(View view) {
        SoundPlayer.INSTANCE.playClick();
        Function0 confirmListener = VerifyDialog.getConfirmListener(dialog);
        if (confirmListener != null) {
            confirmListener.invoke();
        }
        // Dismissal comes after the callback, so the callback runs before the dialog is closed.
        dialog.dismiss();
    }
}
