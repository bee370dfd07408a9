/*
 * Binds booster store rows to the item_home_prop layout, choosing icons and texts by the StoreInfo
 * id. Level and effect values are read from DataManager rather than from the item, so a changed
 * value only shows after the row is bound again. The auto click row (id 11) shows one of two
 * states. While running, it shows a countdown built from DataManager.autoClickProgress, with its
 * button disabled. Otherwise it shows a used-of-max count, and its enabled state follows
 * item.disable.
 */
package com.lantatec.antsandpizza.ui.booster.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.store.StoreInfo
import unnamed.DataManager
import unnamed.MoneyFormatter

/**
 * 首页道具Adapter
 */
class BoosterAdapter (data : MutableList<StoreInfo>) : BaseQuickAdapter<StoreInfo, BaseViewHolder>(R.layout.item_home_prop, data)  {

    override fun convert(holder: BaseViewHolder, item: StoreInfo) {
        // A reused holder may come from the auto click row's countdown, which disables the button
        // and price and hides the video icon; the auto click row sets them again below.
        holder.setEnabled(R.id.btn_ad, true)
        holder.setEnabled(R.id.img_video_icon, true)
        holder.setGone(R.id.img_video_icon, false)
        holder.setEnabled(R.id.txt_price, true)
        // Only ids 1, 2 and 11 bind their texts and icons.
        when (item.id) {
            // Ids 1 and 2 share one shape: the price comes from item.price through the reduceD
            // format, and the level and effect come from each id's own DataManager fields.
            1 -> {
                holder.setText(
                    R.id.txt_price,
                    String.format(context.getString(R.string.reduceD), item.price)
                )
                holder.setImageResource(R.id.img_icon, R.drawable.ic_prop_icon_1)
                holder.setText(
                    R.id.txt_level,
                    String.format(context.getString(R.string.level_tv), DataManager.prop1Level)
                )
                holder.setText(
                    R.id.txt_efficiency,
                    MoneyFormatter.format(DataManager.prop1Effect)
                )
                holder.setText(
                    R.id.txt_efficiency_title,
                    R.string.tv_store_prop_button_efficiency_hint_1
                )
            }
            2 -> {
                holder.setText(
                    R.id.txt_price,
                    String.format(context.getString(R.string.reduceD), item.price)
                )
                holder.setImageResource(R.id.img_icon, R.drawable.ic_prop_icon_2)
                holder.setText(
                    R.id.txt_level,
                    String.format(context.getString(R.string.level_tv), DataManager.prop2Level)
                )
                holder.setText(
                    R.id.txt_efficiency,
                    MoneyFormatter.format(DataManager.prop2Effect)
                )
                holder.setText(
                    R.id.txt_efficiency_title,
                    R.string.tv_store_prop_button_efficiency_hint_2
                )
            }
            11 -> {
                // The auto click row swaps in its own video icon image and has no fixed price. Its
                // price text is set below, from either the countdown or the count.
                holder.setImageResource(R.id.img_video_icon, R.drawable.ic_level_3_icon)
                holder.setImageResource(R.id.img_icon, R.drawable.ic_prop_icon_3)
                holder.setText(
                    R.id.txt_level,
                    String.format(context.getString(R.string.level_tv), DataManager.antsSpeedLevel)
                )
                holder.setText(
                    R.id.txt_efficiency_title,
                    R.string.tv_store_prop_auto_click_hint_1
                )
                holder.setText(
                    R.id.txt_efficiency,
                    R.string.tv_store_prop_auto_click_hint_2
                )
                // A positive autoClickProgress means the countdown is running; zero or a negative
                // value falls to the else branch.
                if (DataManager.autoClickProgress > 0) {
                    // The progress is divided by 1000 for the second_tv text; for example, a
                    // progress of 5000 shows 5.
                    val second = DataManager.autoClickProgress / 1000
                    // The button, video icon and price are all disabled during the countdown,
                    // whatever item.disable says.
                    holder.setEnabled(R.id.btn_ad, false)
                    holder.setEnabled(R.id.img_video_icon, false)
                    holder.setGone(R.id.img_video_icon, true)
                    holder.setEnabled(R.id.txt_price, false)
                    val couldDown = String.format(context.getString(R.string.second_tv), second)
                    holder.setText(R.id.txt_price, couldDown)
                } else {
                    holder.setGone(R.id.img_video_icon, false)
                    // Outside the countdown, item.disable alone decides whether the button, icon
                    // and price are enabled. The icon is made visible again first.
                    holder.setEnabled(R.id.btn_ad, !item.disable)
                    holder.setEnabled(R.id.img_video_icon, !item.disable)
                    holder.setEnabled(R.id.txt_price, !item.disable)

                    // Shows item.logCount against item.maxCount through the auto_text format; for
                    // example, 3 and 10 fill its two placeholders in that order.
                    holder.setText(
                        R.id.txt_price,
                        String.format(context.getString(R.string.auto_text), item.logCount, item.maxCount)
                    )
                }
            }
        }
    }
}
