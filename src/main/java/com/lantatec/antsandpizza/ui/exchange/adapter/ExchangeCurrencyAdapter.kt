package com.lantatec.antsandpizza.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.exchange.CurrencyItem
import com.lantatec.antsandpizza.ui.exchange.activity.ExchangeBaseActivity

/**
 * The amounts of one currency: the face value and the gold it costs. The exchange pages redraw a
 * row as selected or normal with the payloads of [ExchangeBaseActivity].
 */
class ExchangeCurrencyAdapter(data: MutableList<CurrencyItem>) :
    BaseQuickAdapter<CurrencyItem, BaseViewHolder>(R.layout.item_exchange_currency, data) {

    override fun convert(holder: BaseViewHolder, item: CurrencyItem) {
        holder.setText(R.id.labelText, item.goldValue.orEmpty())
        holder.setText(R.id.currencyGold, item.gold.toString())
        holder.itemView.isSelected = false
    }

    override fun convert(holder: BaseViewHolder, item: CurrencyItem, payloads: List<Any>) {
        when (payloads.lastOrNull()) {
            ExchangeBaseActivity.PAYLOAD_SELECTED_ITEM -> holder.itemView.isSelected = true
            ExchangeBaseActivity.PAYLOAD_NORMAL_ITEM -> holder.itemView.isSelected = false
        }
    }
}
