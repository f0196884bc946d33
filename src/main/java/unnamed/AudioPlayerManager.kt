package unnamed

import android.media.MediaPlayer
import com.blankj.utilcode.util.Utils

/**
 * Plays the app's sounds, one player per path: a path the app's assets hold is played from there,
 * any other path (file or URL) as it is. A sound that cannot be opened is skipped.
 */
object AudioPlayerManager {

    private val players = mutableMapOf<String, MediaPlayer>()

    /** Plays the sound once from its start. */
    @JvmStatic
    fun playOnce(path: String) {
        start(path, looping = false, restart = true)
    }

    /** Plays the sound over and over; a sound already playing restarts only when [forceRestart]. */
    @JvmStatic
    fun playLooping(path: String, forceRestart: Boolean) {
        start(path, looping = true, restart = forceRestart)
    }

    /** Goes on with a paused sound, or starts it when [playIfIdle] and it has no player yet. */
    @JvmStatic
    fun resumeOrStart(path: String, playIfIdle: Boolean) {
        val player = players[path]
        if (player != null) {
            if (!player.isPlaying) player.start()
        } else if (playIfIdle) {
            playOnce(path)
        }
    }

    @JvmStatic
    fun pausePlayer(path: String) {
        players[path]?.takeIf { it.isPlaying }?.pause()
    }

    @JvmStatic
    fun stopPlayer(path: String) {
        players.remove(path)?.release()
    }

    private fun start(path: String, looping: Boolean, restart: Boolean) {
        val existing = players[path]
        if (existing != null) {
            existing.isLooping = looping
            if (restart) existing.seekTo(0)
            if (!existing.isPlaying) existing.start()
            return
        }
        val player = open(path) ?: return
        player.isLooping = looping
        player.setOnCompletionListener { if (!it.isLooping) stopPlayer(path) }
        players[path] = player
        player.start()
    }

    private fun open(path: String): MediaPlayer? {
        if (path.isEmpty()) return null
        val player = MediaPlayer()
        return try {
            val assets = Utils.getApp().assets
            val descriptor = try {
                assets.openFd(path)
            } catch (e: Exception) {
                null
            }
            if (descriptor != null) {
                descriptor.use { player.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            } else {
                player.setDataSource(path)
            }
            player.prepare()
            player
        } catch (e: Exception) {
            player.release()
            null
        }
    }
}
