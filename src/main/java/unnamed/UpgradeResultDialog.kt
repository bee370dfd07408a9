/*
 * initView fixes the text to the success string and gives OK a one-second throttle; initWindow
 * stretches the window over the whole screen behind a heavy dim.
 */
package unnamed

import android.content.Context
import android.view.WindowManager
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.databinding.DialogHintBinding

/** Shown after the level-up gift's upgrade went through: a message and an OK button that closes it. */
class UpgradeResultDialog(context: Context) : BaseDialog(context) {

    private val binding by ViewBindingDelegate(DialogHintBinding::class.java)

    override fun initView() {
        binding.mContentTv.setText(R.string.upgrade_result_success)
        binding.mConfirmBtn.clickWithTrigger(1000L) { dismiss() }
    }

    override fun initWindow() {
        val window = window ?: return
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val attributes = window.attributes
        // A dim of 0.9 darkens what lies behind almost to black; 0 would leave it clear and 1
        // fully dark.
        attributes.dimAmount = 0.9f
        window.attributes = attributes
    }
}
