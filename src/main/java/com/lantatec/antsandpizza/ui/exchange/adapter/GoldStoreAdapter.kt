package com.lantatec.antsandpizza.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.exchange.ExchangeInfo

/**
 * The gold-store rows of ExchangeListActivity: the amount an item gives and its price in gold.
 * The row's `action` button holds `normal_text` (idle) and `loading` (a purchase in progress).
 */
class GoldStoreAdapter : BaseQuickAdapter<ExchangeInfo, BaseViewHolder>(R.layout.item_gold_store) {

    override fun convert(holder: BaseViewHolder, item: ExchangeInfo) {
        holder.setText(R.id.goldStoreNum, "+${item.num}")
        holder.setText(R.id.normal_text, item.price.toString())
    }
}
