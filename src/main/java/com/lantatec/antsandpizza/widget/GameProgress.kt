/*
 * Draws the game progress bar from values stored in DataManager and reports milestones to
 * listeners. refreshProgress redraws from the stored values and re-arms addProgress. addProgress
 * adds a string amount to the stored current value, saves the ratio and redraws. At a ratio of 1.0
 * or more it locks further adds, calls completeListener, then calls either doneListener or
 * acquireListener. Below that it may report a sync through doneListener and always calls
 * updateListener.
 */
package com.lantatec.antsandpizza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.LayoutGameProgressBinding
import unnamed.AppLogUtils
import unnamed.DataManager
import unnamed.MoneyFormatter
import unnamed.ThemeHelper
import unnamed.ValueSupplier
import unnamed.ViewBindingDelegate2

class GameProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding: LayoutGameProgressBinding by ViewBindingDelegate2(
        LayoutGameProgressBinding::class.java,
        LayoutInflater.from(context)
    )

    private var progressListener: ((Float) -> Unit)? = null
    private var completeListener: ValueSupplier? = null
    private var doneListener: ((String, Boolean) -> Unit)? = null


    fun refreshProgress() {
        val currentProgress = DataManager.getProgressCurrent()
        val maxProgress = DataManager.getProgressMax()

        val percentVal = MoneyFormatter.progressRatio(currentProgress, maxProgress)
        progressListener?.invoke(percentVal)
        // The ratio is scaled by 1000, so 0.375 becomes 375.
        binding.progressBar.progress = (percentVal * 1000).toInt()
        binding.progressText.text = String.format(
            context.getString(R.string.progress_text),
            MoneyFormatter.format(currentProgress),
            MoneyFormatter.format(maxProgress)
        )
        // Re-arms addProgress after it locked itself on reaching completion.
        addProgressStatus = true
    }

    var addProgressStatus = true

    fun addProgress(value: String) {
        // Stays locked after reaching 100% until refreshProgress runs again.
        if (!addProgressStatus) return
        DataManager.setProgressCurrent(MoneyFormatter.add(DataManager.getProgressCurrent(), value))
        val progressCurrent = DataManager.getProgressCurrent()
        val progressMax = DataManager.getProgressMax()
        val percentVal = MoneyFormatter.progressRatio(progressCurrent, progressMax)
        DataManager.setProgressPercent(percentVal.toFloat())
        binding.progressBar.progress = (percentVal * 1000).toInt()
        binding.progressText.text = String.format(
            context.getString(R.string.progress_text),
            MoneyFormatter.format(progressCurrent),
            MoneyFormatter.format(progressMax)
        )
        if (percentVal >= 1.0f) {
            addProgressStatus = false
            completeListener?.invoke()
            // Combines the current value with the last synced value. If that exceeds ten times the
            // max, the current value is recorded as synced and doneListener is called with true;
            // otherwise acquireListener is called.
            val nextProgress = MoneyFormatter.plus(progressCurrent, DataManager.getProgressServiceCurrent())
            if (MoneyFormatter.greater(nextProgress, MoneyFormatter.multiply(progressMax, 10))) {
                AppLogUtils.logPackageName("updateProgress   spProgress ----->  $progressCurrent ")
                DataManager.setProgressServiceCurrent(progressCurrent)
                doneListener?.invoke(progressCurrent, true)
            } else {
                AppLogUtils.logPackageName("updateProgress   spProgress -----> requestAcquire ")
                acquireListener?.invoke()
            }
        } else {
            // This is the progress gained since the last sync. At ants level 2 the threshold is
            // 1000, and a gain above it records the current value as synced and calls doneListener
            // with false.
            val progressGain = MoneyFormatter.subtract(progressCurrent, DataManager.getProgressServiceCurrent())
            if (MoneyFormatter.greater(progressGain, MoneyFormatter.times(DataManager.getAntsLevel(), 500))) {
                DataManager.setProgressServiceCurrent(progressCurrent)
                doneListener?.invoke(progressCurrent, false)
            }
            // Runs on every add below 100%, whether or not a sync was reported.
            updateListener?.invoke(percentVal)
        }
    }

    private var acquireListener: ValueSupplier? = null
    fun setRequestAcquire(listener: ValueSupplier) {
        this.acquireListener = listener
    }

    private var updateListener: ((Float) -> Unit)? = null
    fun setUpdateLottie(listener: (Float) -> Unit) {
        updateListener = listener
    }


    fun setProgressListener(listener: (Float) -> Unit) {
        progressListener = listener
    }

    fun setCompleteListener(listener: ValueSupplier) {
        this.completeListener = listener
    }

    fun updateIcon() {
        binding.progressIcon.setImageResource(if (ThemeHelper.isNightMode()) R.drawable.ic_dollar_white else R.drawable.ic_dollar)
    }

    fun setDoneListener(listener: (String, Boolean) -> Unit) {
        this.doneListener = listener
    }
}
