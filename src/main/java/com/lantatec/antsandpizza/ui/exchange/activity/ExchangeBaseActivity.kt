/*
 * Holds the shared state and helpers for a card exchange screen: the card passed in the intent,
 * the list of that card's items, and a popup for choosing a currency. initRecyclerView fills the
 * list with the first currency's items and tracks one selected row by its position. Choosing a
 * currency in showListPopup replaces the list and clears that selection. The arrow drawable on the
 * anchor view switches to the up arrow while the popup is open and back to the down arrow when it
 * closes.
 */
package com.lantatec.antsandpizza.ui.exchange.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.base.bean.exchange.GiftCard
import com.lantatec.antsandpizza.base.viewmodel.ShareViewModel
import com.lantatec.antsandpizza.ui.exchange.adapter.ExchangeCurrencyAdapter
import com.lantatec.antsandpizza.ui.exchange.viewmodel.ExchangeViewModel
import com.lantatec.antsandpizza.widget.popup.PopListWindow
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar

abstract class ExchangeBaseActivity : BaseActivity() {

    /**
     * Read lazily from the intent, and null if the extra is missing; every use goes through card?,
     * so a missing card simply shows nothing.
     */
    val card: GiftCard? by lazy { intent?.getParcelableExtra(PARAM_CARD) }
    /**
     * -1 equals RecyclerView.NO_POSITION and means no row is selected.
     */
    var selectedIndex = -1
    var popupWindow: PopListWindow? = null
    val adapter by lazy { ExchangeCurrencyAdapter(ArrayList()) }
    lateinit var mViewModel: ExchangeViewModel
    lateinit var mShareViewModel: ShareViewModel

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_background)
            .navigationBarColor(R.color.color_navigation_bar)
            .init()
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(ExchangeViewModel::class.java)
        mShareViewModel = getApplicationScopeViewModel(ShareViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * 显示popupWindow
     *
     * @param targetView 锚点
     */
    fun showListPopup(targetView: View) {
        card?.let { card ->
            if (popupWindow == null) {
                // The popup is built once and reused, while its size, items and listeners are set
                // again on every call.
                popupWindow = PopListWindow(this)
            }

            popupWindow?.let { window ->
                window.setSize(targetView.width, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setItems(this, card.currencyStrList.toTypedArray())
                window.setOnDismissListener {
                    setRightDrawable(targetView, R.drawable.ic_arrow_down_left)
                }
                window.setOnItemClickListener { position, name ->
                    selectedIndex = -1
                    adapter.setList(card.currencies[position].items)
                    if (targetView is TextView) {
                        targetView.text = name
                    }
                }
                window.setOnShowListener {
                    setRightDrawable(targetView, R.drawable.ic_arrow_down_left_up)
                }
                window.show(targetView)
            }
        }
    }

    private fun setRightDrawable(v: View, @DrawableRes id: Int) {
        val drawable: Drawable? = ResourcesCompat.getDrawable(resources, id, null)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic size first or the arrow would not appear.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        if (v is TextView) {
            v.setCompoundDrawables(null, null, drawable, null)
        }
    }

    fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.run {
            layoutManager = LinearLayoutManager(this@ExchangeBaseActivity)
            adapter = this@ExchangeBaseActivity.adapter
        }

        // Shows the items of the first currency, and passes null when the card or its currencies
        // are missing.
        adapter.setList(card?.currencies?.getOrNull(0)?.items)
        adapter.setOnItemClickListener { _, _, pos ->
            adapter.notifyItemChanged(pos, PAYLOAD_SELECTED_ITEM)
            if (selectedIndex != RecyclerView.NO_POSITION && selectedIndex != pos) {
                adapter.notifyItemChanged(selectedIndex, PAYLOAD_NORMAL_ITEM)
            }
            selectedIndex = pos
        }
    }

    companion object {
        const val PARAM_CARD = "PARAM_CARD"
        const val PAYLOAD_SELECTED_ITEM = "PAYLOAD_SELECTED_ITEM"
        const val PAYLOAD_NORMAL_ITEM = "PAYLOAD_NORMAL_ITEM"
    }
}
