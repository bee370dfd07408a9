/*
 * Lazy initializer that creates a gift adapter backed by a new empty ArrayList on each call. The
 * shared INSTANCE holds no state, so each dialog's lazy gets its own adapter.
 */
package com.lantatec.antsandpizza.ui.game.fragment;

import com.lantatec.antsandpizza.ui.game.adapter.GameGiftAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameGiftAdapterFactory extends Lambda<GameGiftAdapter> implements Function0<GameGiftAdapter> {

    public static final GameGiftAdapterFactory INSTANCE = new GameGiftAdapterFactory();

    public GameGiftAdapterFactory() {
        super(0);
    }

    @Override
    public final GameGiftAdapter invoke() {
        return new GameGiftAdapter(new ArrayList<>());
    }
}
