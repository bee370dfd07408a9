/*
 * Lazy initializer that creates a gift record adapter backed by a new empty ArrayList on each
 * call. The shared INSTANCE holds no state, so each dialog's lazy gets its own adapter.
 */
package com.lantatec.antsandpizza.ui.game.fragment;

import com.lantatec.antsandpizza.ui.game.adapter.GiftRecordAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftRecordAdapterFactory extends Lambda<GiftRecordAdapter> implements Function0<GiftRecordAdapter> {

    public static final GiftRecordAdapterFactory INSTANCE = new GiftRecordAdapterFactory();

    public GiftRecordAdapterFactory() {
        super(0);
    }

    @Override
    public final GiftRecordAdapter invoke() {
        return new GiftRecordAdapter(new ArrayList<>());
    }
}
