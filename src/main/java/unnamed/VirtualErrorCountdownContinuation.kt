package unnamed

import com.lantatec.antsandpizza.ui.dialog.VirtualErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.system.exitProcess

suspend fun CoroutineScope.virtualErrorCountdown(counter: ErrorCounter, dialog: VirtualErrorDialog) {
    var counts = counter.count
    while (counts > 0) {
        try {
            dialog.showCountdown(counts)
        } catch (ignore: Exception) {
        }
        counter.count--
        delay(1000)
        // count is read again after each one-second wait, and the process exits once it is zero or
        // below.
        counts = counter.count
    }
    exitProcess(0)
}
