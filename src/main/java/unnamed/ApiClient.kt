/*
 * The apiService getter reads baseUrl on every use. It reuses the cached service only while that
 * URL equals the one the service was built for; otherwise it builds a new Retrofit service. The
 * getter is synchronized, so parallel first uses build only one service.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one holder of the game server's [ApiService].
 *
 * The server's address is a setting: the system property [BASE_URL_PROPERTY] (set by whoever
 * starts the app, e.g. the tests and AppLauncher with the server stand-in's URL), else
 * [DEFAULT_BASE_URL] on this machine. A changed setting builds a new service on the next use.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "antsandpizza.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private var service: ApiService? = null
    private var serviceUrl: String? = null

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

    @JvmStatic
    val apiService: ApiService
        @Synchronized get() {
            val url = baseUrl
            return service?.takeIf { url == serviceUrl } ?: create(url).also {
                service = it
                serviceUrl = url
            }
        }

    private fun create(url: String): ApiService {
        // A server that takes longer than 15 s to connect or answer fails the call, and
        // BaseRepository reports that failure with code 0.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(ApiService::class.java)
    }
}
