package com.lantatec.antsandpizza.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.exchange.GiftCard

/**
 * The gift-card grid: each card shows its name and its currencies. A card without currencies is
 * shown dimmed (it can not be exchanged).
 */
class ExchangeAdapter(data: MutableList<GiftCard>) :
    BaseQuickAdapter<GiftCard, BaseViewHolder>(R.layout.item_exchange_card, data) {

    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        holder.setText(R.id.cardName, item.name.orEmpty())
        holder.setText(R.id.cardCurrencies, item.currencyStrList.joinToString(" / "))
        holder.itemView.alpha = if (item.currencies.isEmpty()) 0.5f else 1f
    }
}
