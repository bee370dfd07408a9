/*
 * Click handler that closes the verify dialog after playing the click sound. It never runs the
 * confirm callback, so closing this way confirms nothing.
 */
package com.lantatec.antsandpizza.ui.exchange.dialog;

import android.view.View;

import unnamed.SoundPlayer;

public final class DismissClickListener implements View.OnClickListener {
    public final View targetView;

    public final VerifyDialog dialog;

    public DismissClickListener(View view, VerifyDialog verifyDialog) {
        this.targetView = view;
        this.dialog = verifyDialog;
    }

    @Override
    public final void onClick(View view) {
        SoundPlayer.INSTANCE.playClick();
        dialog.dismiss();
    }
}
