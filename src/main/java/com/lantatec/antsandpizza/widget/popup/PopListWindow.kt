/*
 * Wraps a ListView as the popup's whole content. setItems fills it with an ArrayAdapter of
 * strings, so a tap reports the row's index into that array and its string. Set the items and
 * listeners before show, which runs the show listener and then opens the popup below the anchor.
 */
package com.lantatec.antsandpizza.widget.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.lantatec.antsandpizza.R

/**
 * A drop-down list under an anchor view. Picking an item reports its position and text and closes
 * the list; the show listener runs when the list opens (the anchor then shows its "open" arrow)
 * and the dismiss listener when it closes.
 */
class PopListWindow(context: Context) : PopupWindow(context) {

    private val listView = ListView(context)
    private var itemClickListener: ((position: Int, name: String) -> Unit)? = null
    private var showListener: (() -> Unit)? = null

    init {
        contentView = listView
        // Being focusable lets the popup take the back key while it is open.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.social_panel)))
        listView.setOnItemClickListener { parent, _, position, _ ->
            itemClickListener?.invoke(position, parent.getItemAtPosition(position).toString())
            // Closes only after the listener has run, so the listener still sees the popup
            // showing.
            dismiss()
        }
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setItems(context: Context, items: Array<String>) {
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
    }

    fun setOnItemClickListener(listener: (position: Int, name: String) -> Unit) {
        itemClickListener = listener
    }

    fun setOnShowListener(listener: () -> Unit) {
        showListener = listener
    }

    fun show(anchor: View) {
        showListener?.invoke()
        showAsDropDown(anchor)
    }
}
