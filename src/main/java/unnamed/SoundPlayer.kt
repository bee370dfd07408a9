/*
 * Keeps at most one MediaPlayer: every accepted play releases the previous player before creating
 * the next, so a new sound cuts off one that is still playing.
 */
package unnamed

import android.media.MediaPlayer
import com.lantatec.antsandpizza.R
import com.lantatec.antsandpizza.app.App

/**
 * The one player of short sound effects. Plays nothing while sound is turned off in the settings.
 * Type 9 is the button click.
 */
object SoundPlayer {

    private var player: MediaPlayer? = null

    @JvmStatic
    fun play(type: Int) {
        if (!DataManager.isSoundOpen()) return
        // Any type other than 1, 6, 7 or 9 returns here, before the current player is released.
        val sound = when (type) {
            1 -> R.raw.sound_type_1
            6 -> R.raw.sound_type_6
            7 -> R.raw.sound_type_7
            9 -> R.raw.sound_type_9
            else -> return
        }
        player?.release()
        player = MediaPlayer.create(App.app, sound)
        player?.start()
    }

    @JvmStatic
    fun playClick() = play(9)
}
