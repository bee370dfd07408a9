/*
 * Binds one exchange record to each list row: the price as a negative amount, the quantity,
 * creation time and remarks, icons picked by record type, and a status label and colour picked by
 * status code. The adapter is built with only a layout id and null initial data, so its rows come
 * from data given to it later.
 */
package com.lantatec.antsandpizza.ui.exchange.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantatec.antsandpizza.R;
import com.lantatec.antsandpizza.base.bean.exchange.GoldStoreLogInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeRecordAdapter extends BaseQuickAdapter<GoldStoreLogInfo, BaseViewHolder> {

    public ExchangeRecordAdapter() {
        super(R.layout.item_exchange_record, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoldStoreLogInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The price is joined to a minus sign as text, so a price of 30 shows as -30.
        holder.setText(R.id.tvGoods, "-" + item.getPrice());
        holder.setText(R.id.tvNumText, String.valueOf(item.getNum()));
        holder.setText(R.id.tvTime, item.getCreatedTime());
        String remarksText = item.getRemarks();
        // A null remark becomes empty text. The remark view is shown only for status 4 and is set
        // gone for every other status.
        holder.setText(R.id.tvTip, remarksText != null ? remarksText : "");
        holder.setGone(R.id.tvTip, item.getStatus() != 4);
        // Type 1 gets the gold coin images. Every other type, including 0, gets the store cup
        // image in both image views.
        if (item.getType() == 1) {
            holder.setImageResource(R.id.tvGoodsImg, R.drawable.user_icon_gold_coin);
            holder.setImageResource(R.id.tvNumTypeImg, R.drawable.user_icon_gold);
        } else {
            holder.setImageResource(R.id.tvGoodsImg, R.drawable.user_icon_store_cup);
            holder.setImageResource(R.id.tvNumTypeImg, R.drawable.user_icon_store_cup);
        }
        Context context = getContext();
        // Colour and text are picked by separate switches, so they pair unevenly. Status 1 and 2
        // each get their own colour and text, status 3 gets the fail text with the default colour,
        // and 4 or any other code gets the wait text with the default colour.
        holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(
            context,
            switch (item.getStatus()) {
                case 1 -> R.color.color_index_desc_text_ing_bg;
                case 2 -> R.color.color_index_desc_text_success;
                default -> R.color.color_text_middle;
            }
        ));
        holder.setText(R.id.tvStatus, switch (item.getStatus()) {
            case 1 -> getContext().getString(R.string.store_desc_order_status_ing);
            case 2 -> getContext().getString(R.string.store_desc_order_status_success);
            case 3 -> getContext().getString(R.string.store_desc_order_status_fail);
            default -> getContext().getString(R.string.store_desc_order_status_wait);
        });
    }
}
