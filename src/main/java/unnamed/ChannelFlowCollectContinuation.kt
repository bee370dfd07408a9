/*
 * Runs the channel flow's producer in this scope via produceImpl and forwards the elements it
 * sends to collector through emitAll.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> CoroutineScope.collectChannelFlow(collector: FlowCollector<T>, channelFlow: ChannelFlow<T>) {
    collector.emitAll(channelFlow.produceImpl(this))
}
