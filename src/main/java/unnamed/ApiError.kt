/*
 * message is also handed to Exception, so the usual message accessor returns the same value;
 * toString prints both fields.
 */
package unnamed

/**
 * The one error of a server call: the result code the server answered (or the HTTP status, or 0
 * when no answer came) and its message. Repositories post it to the view model's error LiveData.
 */
class ApiError(
    val code: Int = 0,
    override val message: String? = null,
) : Exception(message) {
    override fun toString(): String = "ApiError(code=$code, message=$message)"
}
