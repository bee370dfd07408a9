package unnamed

/** A failed request for one list row: the row's [position] (-1 for the whole list) and the server's [message]. */
class ItemError(
    val position: Int = -1,
    val message: String? = null,
)
