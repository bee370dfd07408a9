/*
 * Renders each store ad entry as a grid row. It fills the reward description and draw progress
 * from string-resource format patterns, enables or disables the row's controls from the item's
 * disable flag, and picks the icon and label by the item's type code.
 */
package com.lantatec.antsandpizza.ui.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.store.StoreAdInfo

class StoreAdapter(
    data: MutableList<StoreAdInfo>
) : BaseQuickAdapter<StoreAdInfo, BaseViewHolder>(R.layout.item_store_more, data) {

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder bound to one position for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(helper: BaseViewHolder, item: StoreAdInfo) {

        val formatBrowseAd = context.getString(R.string.browse_ad_desc_format)

        helper.setText(
            R.id.tv_browse_ad_desc,
            formatBrowseAd.format(item.rewardNum)
        )

        val formatDrawProgress = context.getString(R.string.auto_text)
        // The progress pattern takes two arguments: currentNum first, then totalAdNum.
        helper.setText(R.id.tv_draw_progress, formatDrawProgress.format(item.currentNum, item.totalAdNum))

        // A disabled item greys out the watch button, the progress text and the help view
        // together.
        helper.setEnabled(R.id.btn_watch_ad, !item.disable)
        helper.setEnabled(R.id.tv_draw_progress, !item.disable)
        helper.setEnabled(R.id.store_ad_help, !item.disable)

        // 根据类型更新其他视图属性
        when (item.type) {
            // Type 12 gets the coin icon, 13 the diamond icon and 14 the prop icon; any other type
            // keeps the layout's defaults.
            12 -> helper.setImageResource(R.id.iv_store_right_icon, R.drawable.icon_store_coin).setText(R.id.tv_browse_ad_text, context.getString(R.string.gold_plus))
            13 ->  helper.setImageResource(R.id.iv_store_right_icon, R.drawable.icon_store_diamond).setText(R.id.tv_browse_ad_text, context.getString(R.string.diamond_plus))
            14 ->  helper.setImageResource(R.id.iv_store_right_icon, R.drawable.icon_store_prop).setText(R.id.tv_browse_ad_text, context.getString(R.string.prop_plus))
        }
    }
}
