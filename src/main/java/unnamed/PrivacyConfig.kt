package unnamed

/** Where the privacy policy that the consent dialog links to is read. */
object PrivacyConfig {
    /** A page shipped in the app's assets. */
    val privacyUrl: String = "file:///android_asset/privacy.html"
}
