/*
 * Binds each UserBoxInfo to an item_game_gift row, choosing the title, background image and info
 * button visibility by boxType.
 */
package com.lantatec.antsandpizza.ui.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.box.UserBoxInfo

class GameGiftAdapter(data: MutableList<UserBoxInfo>) :
    BaseQuickAdapter<UserBoxInfo, BaseViewHolder>(R.layout.item_game_gift, data) {
    override fun convert(holder: BaseViewHolder, item: UserBoxInfo) {
        // The icon is hidden whenever boxFirst is true.
        holder.setGone(R.id.ivGiftIcon, item.boxFirst)
        // Only boxType 1 (silver) and 2 (gold) are handled; any other value leaves these views as
        // the recycled row last set them.
        when (item.boxType) {
            1 -> {
                holder.setText(R.id.tvGiftTitle, context.getString(R.string.silver_gift_title))
                holder.setImageResource(R.id.img_gift, R.mipmap.bg_gift_silver)
                // The info button is hidden for silver boxes and shown for gold ones.
                holder.setGone(R.id.btn_silver_info, true)
            }

            2 -> {
                holder.setText(R.id.tvGiftTitle, context.getString(R.string.gold_gift_title))
                holder.setImageResource(R.id.img_gift, R.mipmap.bg_gift_gold)
                holder.setGone(R.id.btn_silver_info, false)
            }
        }
    }

}
