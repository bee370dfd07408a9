package unnamed

/** The event EventHub posts when the app finds it runs in a virtual environment. */
object VirtualErrorEvent
