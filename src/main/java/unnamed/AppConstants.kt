/*
 * APP_PACKAGE fills the link's id, so the invite link always opens this package's store page.
 */
package unnamed

/**
 * The app's fixed values. The invite link is the store page of this app with the inviter's code as
 * the install referrer; the invite code is appended to [inviteLinkPrefix] as it is.
 */
object AppConstants {
    const val APP_PACKAGE = "com.lantatec.antsandpizza"

    val inviteLinkPrefix: String = "https://play.google.com/store/apps/details?id=$APP_PACKAGE&referrer="
}
