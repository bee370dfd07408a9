/*
 * Item-child click handler for the gift list. It drops repeat clicks on the same view that fall
 * inside the debounce window, then plays a click sound and posts an open-box event on the shared
 * event hub. The last click time is stored per view through ViewClickUtils.
 */
package com.lantatec.antsandpizza.ui.game.fragment;

import android.view.View;
import android.widget.Checkable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.EventHub;
import unnamed.SoundPlayer;
import unnamed.ViewClickUtils;

public final class DebouncedItemClickListener implements OnItemChildClickListener {
    public final long debounceMs;

    public final BaseQuickAdapter boundAdapter;

    public final GameGiftDialog dialog;

    public DebouncedItemClickListener(long debounce, BaseQuickAdapter baseQuickAdapter, GameGiftDialog gameGiftDialog) {
        this.debounceMs = debounce;
        this.boundAdapter = baseQuickAdapter;
        this.dialog = gameGiftDialog;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        long currentTime = System.currentTimeMillis();
        // A click within debounceMs of the previous one is dropped, unless the bound adapter
        // implements Checkable. With 1000 ms and a previous click at 1000, a click at 1500 is
        // dropped and one at 2001 passes.
        if (currentTime - ViewClickUtils.getLastClickTime(view) <= this.debounceMs && !(this.boundAdapter instanceof Checkable)) {
            return;
        }
        // The time is recorded only for clicks that pass, so dropped clicks do not extend the
        // window.
        ViewClickUtils.setLastClickTime(view, currentTime);
        SoundPlayer.playClick();
        try {
            EventHub.getInstance().getOpenBoxEvent().postValue(Unit.INSTANCE);
        } catch (Exception e) {
            GameGiftDialog.bindingOf(dialog).refreshLayout.autoRefresh();
        }
    }
}
