/*
 * Exposes an ExoPlayer, reached through the hook that init stores, through the SDK's media player
 * adapter interface. init must run first because the hook is lateinit. Each player read is
 * dispatched to Dispatchers.Main inside runBlocking, and the caller waits for the result. For HLS,
 * the playback position is turned into a segment URL and an offset inside that segment by walking
 * the media playlist, and segments near the match are cached between calls. For DASH, the position
 * is paired with the id of the current period.
 */
package tv.anypoint.flower.android.sdk.api

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tv.anypoint.flower.sdk.core.api.MediaPlayerAdapter
import tv.anypoint.flower.sdk.core.api.MediaPlayerChunk
import tv.anypoint.flower.sdk.core.api.MediaPlayerHook
import tv.anypoint.flower.sdk.core.util.FLogging

class ExoPlayerAdapter : MediaPlayerAdapter {
    internal lateinit var mediaPlayerHook: MediaPlayerHook

    /** segments within 5 of the last played segment number, kept across manifest updates */
    private var backwardSegmentCache: Map<Long, HlsMediaPlaylist.Segment> = emptyMap()

    override fun init(mediaPlayerHook: MediaPlayerHook) {
        this.mediaPlayerHook = mediaPlayerHook
    }

    override fun getVolume(): Float {
        val player = mediaPlayerHook.player!!
        if (player is ExoPlayer) {
            return runBlocking(Dispatchers.Main) {
                player.volume
            }
        }
        throw RuntimeException("unsupported player type - " + player::class.java.name)
    }

    override fun getHeight(): Int {
        val player = mediaPlayerHook.player!!
        if (player is ExoPlayer) {
            return runBlocking(Dispatchers.Main) {
                // Reports 0 until the player has a video format.
                player.videoFormat?.height ?: 0
            }
        }
        throw RuntimeException("unsupported player type - " + player::class.java.name)
    }

    override fun isPlaying(): Boolean {
        return runBlocking {
            withContext(Dispatchers.Main) {
                val player = mediaPlayerHook.player!!
                (player as ExoPlayer).isPlaying
            }
        }
    }

    override fun getAccumulatedDuration(): Int {
        // A null or non-ExoPlayer player gives 0 here, where getVolume and getHeight throw
        // instead.
        val player = mediaPlayerHook.player
        if (player is ExoPlayer) {
            return runBlocking(Dispatchers.Main) {
                player.currentPosition.toInt()
            }
        }
        return 0
    }

    override fun getCurrentPlayingChunk(): MediaPlayerChunk {
        val player = mediaPlayerHook.player
        if (player is ExoPlayer) {
            val pos = runBlocking(Dispatchers.Main) {
                player.currentPosition
            }
            val manifest = runBlocking(Dispatchers.Main) {
                player.currentManifest
            }
            if (manifest is HlsManifest) {
                val segments = manifest.mediaPlaylist
                // The walk starts at the playlist's first sequence number, and segmentPos is the
                // position in milliseconds measured from the start of the segment being tested.
                var segmentNum = segments.mediaSequence
                var increment = 0L
                var segmentPos = pos
                // Cached older segments fill numbers that have slid out of the playlist, and on a
                // duplicate key the current playlist entry wins because it is the right operand.
                val segmentMap = backwardSegmentCache + segments.segments
                    .mapIndexed { i, segment -> segmentNum + i to segment }
                    .toMap()
                while (true) {
                    if (segmentMap[segmentNum] == null) {
                        // end of map
                        break
                    }
                    // The bounds are inclusive. For example, with 6000 ms segments and pos 13500,
                    // two subtractions leave 1500 at sequence number mediaSequence+2.
                    if (segmentPos in 0 .. (segmentMap[segmentNum]!!.durationUs / 1000)) {
                        // Keeps only the segments whose numbers lie within 5 of the match, so they
                        // can serve later rewinds.
                        val newCache = LinkedHashMap<Long, HlsMediaPlaylist.Segment>()
                        segmentMap.forEach { (key, value) ->
                            if (key >= segmentNum - 5 && key <= segmentNum + 5) {
                                newCache[key] = value
                            }
                        }
                        backwardSegmentCache = newCache
                        segmentMap[segmentNum]?.url?.let {
                            return MediaPlayerChunk(segmentPos.toInt(), it, null)
                        }
                        break
                    } else if (segmentPos < 0) {
                        // rewind
                        increment = -1
                        // A negative offset steps back one segment at a time and stops when the
                        // earlier segment is unknown.
                        segmentPos += (segmentMap[segmentNum + increment]?.durationUs ?: break) / 1000
                    } else {
                        // fast forward
                        increment = 1
                        segmentPos -= segmentMap[segmentNum]!!.durationUs / 1000
                    }
                    segmentNum += increment
                }
                // This sentinel means no known segment contained the position, or the matched
                // segment had no URL.
                return MediaPlayerChunk(-999999)
            } else if (manifest is DashManifest) {
                // DASH chunks carry no URL, and a null period id becomes an empty string.
                return MediaPlayerChunk(
                    runBlocking(Dispatchers.Main) {
                        player.currentPosition.toInt()
                    },
                    null,
                    manifest.getPeriod(
                        runBlocking(Dispatchers.Main) {
                            player.currentPeriodIndex
                        }
                    ).id ?: ""
                )
            }
        }
        // A null player, a non-ExoPlayer player or any other manifest type yields a default chunk.
        return MediaPlayerChunk()
    }

    companion object : FLogging()
}
