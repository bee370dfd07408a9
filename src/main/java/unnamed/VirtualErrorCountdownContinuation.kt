package unnamed

import com.lantatec.antsandpizza.ui.dialog.VirtualErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

suspend fun CoroutineScope.virtualErrorCountdown(counter: Ref.IntRef, dialog: VirtualErrorDialog) {
    var counts = counter.element
    while (counts > 0) {
        try {
            dialog.showCountdown(counts)
        } catch (ignore: Exception) {
        }
        counter.element--
        delay(1000)
        // element is read again after each one-second wait, and the process exits once it is zero or
        // below.
        counts = counter.element
    }
    exitProcess(0)
}
