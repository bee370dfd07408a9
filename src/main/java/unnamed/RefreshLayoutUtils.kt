/*
 * Extension helpers for SmartRefreshLayout refresh and load-more, for loading images into an
 * ImageView, and for an adapter empty view. setupRefreshLayout enables the gestures and starts the
 * frame animation of vg_refresh_icon or vg_pull_icon before running the caller's action. When the
 * data arrives, showRefreshState finishes the refresh or load-more, stops the matching animation
 * after the same delay, and runs the callback. Both need those views in the layout with
 * AnimationDrawable backgrounds.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lantatec.antsandpizza.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * A loadMoreState of 0 means a refresh finished, and any other value is treated as load-more.
 * noMoreData is applied afterwards, so it overrides the visibility just set: for example, state 1
 * with noMoreData hides vg_pull_icon and shows vg_text.
 */
fun SmartRefreshLayout.showRefreshState(
    loadMoreState: Int,
    noMoreData: Boolean,
    duration: Int = 1000,
    onRefreshComplete: (() -> Unit)? = null
) {
    // Both casts run on every call, so either view lacking an AnimationDrawable background throws,
    // even though only one animation is used.
    val refreshIconAnimation =
        this.findViewById<ImageView>(R.id.vg_refresh_icon).background as AnimationDrawable
    val loadMoreIconAnimation =
        this.findViewById<ImageView>(R.id.vg_pull_icon).background as AnimationDrawable

    if (loadMoreState == 0) {
        this.finishRefresh(duration)
        // The animation stops and onRefreshComplete runs after duration ms, matching the delay
        // given to finishRefresh.
        this.postDelayed({
            stopRefreshAnimation(refreshIconAnimation, onRefreshComplete)
        }, duration.toLong())
    } else {
        this.finishLoadMore(duration)
        this.findViewById<ImageView>(R.id.vg_pull_icon).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.vg_text).visibility = View.GONE
        this.postDelayed({
            stopLoadMoreAnimation(loadMoreIconAnimation, onRefreshComplete)
        }, duration.toLong())
    }

    if (noMoreData) {
        this.finishLoadMoreWithNoMoreData()
        this.findViewById<ImageView>(R.id.vg_pull_icon).visibility = View.GONE
        this.findViewById<TextView>(R.id.vg_text).visibility = View.VISIBLE
    }
}

fun stopRefreshAnimation(
    refreshIconAnimation: AnimationDrawable,
    onRefreshComplete: (() -> Unit)?
) {
    refreshIconAnimation.stop()
    onRefreshComplete?.invoke()
}

fun stopLoadMoreAnimation(
    loadMoreIconAnimation: AnimationDrawable,
    onRefreshComplete: (() -> Unit)?
) {
    loadMoreIconAnimation.stop()
    onRefreshComplete?.invoke()
}

fun SmartRefreshLayout.setupRefreshLayout(
    refreshAction: (() -> Unit)? = null,
    loadMoreAction: (() -> Unit)? = null
) {
    val refreshIconAnimation =
        this.findViewById<ImageView>(R.id.vg_refresh_icon).background as AnimationDrawable
    val loadMoreIconAnimation =
        this.findViewById<ImageView>(R.id.vg_pull_icon).background as AnimationDrawable

    // The header moves half as far as the finger drags.
    this.setDragRate(0.5f)

    if (refreshAction == null) {
        this.setEnableRefresh(false)
    } else {
        this.setEnableRefresh(true)
        this.setOnRefreshListener { refreshLayout ->
            startRefreshAnimation(refreshIconAnimation, refreshAction, refreshLayout)
        }
    }

    // Unlike refresh, a non-null loadMoreAction does not call setEnableLoadMore(true), so
    // load-more keeps whatever enabled state the layout already has.
    if (loadMoreAction == null) {
        this.setEnableLoadMore(false)
    } else {
        this.setOnLoadMoreListener { refreshLayout ->
            startLoadMoreAnimation(loadMoreIconAnimation, loadMoreAction, refreshLayout)
        }
    }
}

/**
 * Starts the icon before the action so it plays while data loads; showRefreshState stops it.
 */
fun startRefreshAnimation(
    refreshIconAnimation: AnimationDrawable,
    refreshAction: () -> Unit,
    refreshLayout: RefreshLayout
) {
    refreshIconAnimation.start()
    refreshAction.invoke()
}

fun startLoadMoreAnimation(
    loadMoreIconAnimation: AnimationDrawable,
    loadMoreAction: () -> Unit,
    refreshLayout: RefreshLayout
) {
    loadMoreIconAnimation.start()
    loadMoreAction.invoke()
}

fun ImageView.loadImage(
    url: String,
    placeholder: Int = R.drawable.img_placeholder
) {
    // The placeholder shows until the picture at url (or in the local file at that path) is read on a
    // worker thread; a failed read keeps it.
    setImageResource(placeholder)
    // Each call starts a new thread, and post hands the bitmap back to the view's UI thread. An
    // existing file path is read directly and anything else is opened as a URL; any exception
    // gives null.
    thread {
        val bitmap = runCatching {
            (if (File(url).isFile) File(url).inputStream() else URL(url).openStream()).use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
        if (bitmap != null) post { setImageBitmap(bitmap) }
    }
}

fun BaseQuickAdapter<*, *>.setEmptyView(context: Context, emptyAction: (() -> Unit)?) {
    // Inflated with no parent; clicks go through clickWithTrigger with a 1500 ms interval.
    val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null)
    emptyView.clickWithTrigger(1500L) { emptyAction?.invoke() }
    // Passing a View selects the adapter's own setEmptyView, not this two-argument extension.
    this.setEmptyView(emptyView)
}
