/*
 * Shows PropInfo items as upgradable skills with a name, title, icon, level and an upgrade button.
 * The button shows the price from upgradeMoneyStr, and it is enabled only when
 * MoneyFormatter.isEnough says the user money stored in PreferenceHelper covers that price. A full
 * bind goes through convert. A partial bind carrying the REFRESH_BUTTON payload redoes only that
 * price check, so a caller can refresh the buttons after the balance changes without redrawing
 * whole rows. Item ids and view types both equal the adapter position.
 */
package com.lantatec.antsandpizza.ui.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.prop.PropInfo
import unnamed.MoneyFormatter
import unnamed.PreferenceHelper.INSTANCE as PreferenceHelper

class UpgradeSkillAdapter(data: MutableList<PropInfo>) :
    BaseQuickAdapter<PropInfo, BaseViewHolder>(R.layout.item_upgrade_skill, data) {

    companion object {
        /**
         * Payload key checked in onBindViewHolder; sending it with notifyItemChanged runs only the
         * button refresh.
         */
        const val REFRESH_BUTTON = "refresh_Button"
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base adapter routes to convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads that do not contain REFRESH_BUTTON leave the row unchanged.
            if (payloads.contains(REFRESH_BUTTON)) {
                // 刷新自定义控件
                if (!data[position].maxLevel) {
                    val userMoney =
                        PreferenceHelper.userMoney.orEmpty()
                    val upgradeMoney =
                        data[position].upgradeMoneyStr.orEmpty()
                    // A null balance or price becomes an empty string before the comparison; the
                    // result drives both the coin icon and the button.
                    val enough = MoneyFormatter.isEnough(userMoney, upgradeMoney)
                    holder.setText(
                        R.id.btn_upgrades, MoneyFormatter.formatMoney(upgradeMoney)
                    )
                    holder.setEnabled(R.id.icon_gold_coin, enough)
                    holder.setEnabled(R.id.btn_upgrades, enough)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PropInfo) {
        when (item.propId) {
            // propId 0 is a bonus entry told apart by type, with 2 for achievement and 3 for time;
            // any other type leaves the name, title and icon untouched.
            0 -> {
                when (item.type) {
                    2 -> {
                        holder.setText(R.id.tv_skill_name, R.string.bonus_type_achievement)
                        holder.setText(R.id.tv_skill_title, R.string.bonus_achievement_title)
                        holder.setImageResource(
                            R.id.img_skill_icon,
                            R.mipmap.icon_achievement_point
                        )
                    }

                    3 -> {
                        holder.setText(R.id.tv_skill_name, R.string.bonus_type_time)
                        holder.setText(R.id.tv_skill_title, R.string.bonus_time_title)
                        holder.setImageResource(
                            R.id.img_skill_icon,
                            R.mipmap.icon_time_point
                        )
                    }

                    else -> {}
                }
            }

            1 -> {
                holder.setText(R.id.tv_skill_name, R.string.prop_type_life)
                holder.setText(R.id.tv_skill_title, R.string.prop_title)
                holder.setImageResource(R.id.img_skill_icon, R.mipmap.icon_prop_life)
            }

            2 -> {
                holder.setText(R.id.tv_skill_name, R.string.prop_type_wash)
                holder.setText(R.id.tv_skill_title, R.string.prop_title)
                holder.setImageResource(R.id.img_skill_icon, R.mipmap.icon_prop_wash)
            }
        }
        // The level is inserted into the level_tv format string.
        holder.setText(R.id.tv_skill_level, String.format(context.getString(R.string.level_tv), item.level))
        // The price layout is hidden at max level, and the button then shows only the max-level
        // text.
        holder.setGone(R.id.layout_price, item.maxLevel)
        if (item.maxLevel) {
            holder.setText(R.id.btn_upgrades, R.string.max_level)
            holder.setEnabled(R.id.icon_gold_coin, false)
            holder.setEnabled(R.id.btn_upgrades, false)
        } else {
            val userMoney =
                PreferenceHelper.userMoney.orEmpty()
            val upgradeMoney =
                item.upgradeMoneyStr.orEmpty()
            val enough = MoneyFormatter.isEnough(userMoney, upgradeMoney)
            holder.setText(
                R.id.btn_upgrades, MoneyFormatter.formatMoney(upgradeMoney)
            )
            holder.setEnabled(R.id.icon_gold_coin, enough)
            holder.setEnabled(R.id.btn_upgrades, enough)
        }

    }

    /**
     * The id is the position itself, so it changes when rows are inserted or removed above this
     * one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
