package com.lantatec.antsandpizza.ui.game.fragment;

import com.lantatec.antsandpizza.ui.game.adapter.GameGiftAdapter;

import java.util.ArrayList;

import unnamed.bv;
import unnamed.kl;

/**
 * Supplies GameGiftDialog's adapter, backed by a new empty ArrayList each time it is invoked.
 */
public final class GameGiftAdapterFactory extends bv<GameGiftAdapter> implements kl<GameGiftAdapter> {

    public static final GameGiftAdapterFactory INSTANCE = new GameGiftAdapterFactory();

    public GameGiftAdapterFactory() {
        super(0);
    }

    @Override
    public final GameGiftAdapter invoke() {
        return new GameGiftAdapter(new ArrayList<>());
    }
}
