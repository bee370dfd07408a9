/*
 * Binds one friends record row from an ActiveLog. A status flag toggles an icon, and the friend
 * uid, creation time and reward are written into the row's texts.
 */
package com.lantatec.antsandpizza.ui.invite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.app.App
import com.lantatec.antsandpizza.base.bean.invite.ActiveLog

class FriendsAdapter(data: MutableList<ActiveLog>) :
    BaseQuickAdapter<ActiveLog, BaseViewHolder>(R.layout.item_friends_record, data) {

    override fun convert(holder: BaseViewHolder, item: ActiveLog) {
        // Rows are reused, so for any status other than 0 or 1 the icon keeps whatever visibility
        // the row had last.
        when (item.status) {
            0 -> {
                holder.setGone(R.id.status_icon, true)
            }

            1 -> {
                holder.setVisible(R.id.status_icon, true)
            }

            else -> {}
        }
        val uidText = String.format(
            App.instance.getString(R.string.history_item_friend_id),
            item.uid
        )
        holder.setText(R.id.id_text, uidText)
        holder.setText(R.id.date_text, item.createTime.toString())
        // A reward of 5 is shown as "+5".
        holder.setText(R.id.reward_text, "+${item.reward}")
    }
}
