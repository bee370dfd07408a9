/*
 * Binds each OpenBoxRecordInfo to an item_gift_record row showing the box kind, the coin, diamond
 * and prop rewards, and the record time.
 */
package com.lantatec.antsandpizza.ui.game.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.app.App
import com.lantatec.antsandpizza.base.bean.box.OpenBoxRecordInfo

class GiftRecordAdapter(data: MutableList<OpenBoxRecordInfo>) :
    BaseQuickAdapter<OpenBoxRecordInfo, BaseViewHolder>(R.layout.item_gift_record, data) {

    override fun convert(holder: BaseViewHolder, item: OpenBoxRecordInfo) {
        // Only type 1 is drawn as silver; every other type falls through to the gold look.
        if (item.type == 1) {
            holder.setImageDrawable(
                R.id.img_gift_icon,
                ContextCompat.getDrawable(App.context, R.mipmap.bg_gift_silver)
            )
            holder.setText(R.id.tv_gift_type, context.getString(R.string.silver_gift_title))
        } else {
            holder.setImageDrawable(
                R.id.img_gift_icon,
                ContextCompat.getDrawable(App.context, R.mipmap.bg_gift_gold)
            )
            holder.setText(R.id.tv_gift_type, context.getString(R.string.gold_gift_title))
        }
        // The coin icon is hidden for zero coins, but the text below still shows " +0".
        holder.setGone(R.id.img_gold_coin, item.goldNum == 0)
        // The leading space separates the amount from the icon; goldNum 50 shows " +50".
        holder.setText(R.id.tv_gold_coin, " +" + item.goldNum)
        holder.setText(R.id.tv_diamond, " +" + item.diamondNum)
        // A propId other than 1 or 2 leaves the prop icon as the recycled row last had it.
        when (item.propId) {
            1 -> holder.setImageResource(R.id.img_prop_icon, R.mipmap.bg_prop_life)
            2 -> holder.setImageResource(R.id.img_prop_icon, R.mipmap.bg_prop_wash)
        }
        holder.setText(R.id.tv_prop_num, "+" + item.propNum)
        // A null createTime is shown as an empty string.
        holder.setText(R.id.tv_time, item.createTime ?: "")
    }
}
