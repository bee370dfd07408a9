package unnamed

import com.lantatec.antsandpizza.ui.dialog.VirtualErrorDialog
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

/**
 * 倒计时结束后退出程序
 * @property countdown 倒计时计算器
 * @property dialog 提示框
 */
class VirtualErrorExitJob(
    private val countdown: Ref.IntRef,
    private val dialog: VirtualErrorDialog
) {
    /**
     * Updates the dialog once per second, then exits with code 0. An element of 0 or less exits
     * at once.
     */
    suspend fun invokeSuspend() {
        while (countdown.element > 0) {
            // Dialog errors are ignored so the exit still happens.
            try {
                dialog.showCountdown(countdown.element)
            } catch (e: Exception) {
            }
            countdown.element--
            //每秒倒计时一次
            delay(1000L)
        }
        exitProcess(0)
    }
}
