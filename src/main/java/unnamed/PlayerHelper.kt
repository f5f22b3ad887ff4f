/*
 * Holds ExoPlayer building blocks shared by callers and inspects a player's current tracks. The
 * data-source and HTTP factories are created on first request and cached in this object. Both
 * getters are synchronized so concurrent callers share one instance, and the data-source factory
 * wraps the HTTP one. The two track helpers count supported audio or subtitle tracks and return -1
 * when the count is too small to matter.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource

object PlayerHelper {

    fun buildRenderersFactory(context: Context): RenderersFactory {
        return DefaultRenderersFactory(context.applicationContext)
    }

    /**
     * Both caches start null, are filled once and then stay set for as long as this object lives.
     */
    private var dataSourceFactory: DataSource.Factory? = null
    private var httpDataSourceFactory: HttpDataSource.Factory? = null

    // returns the shared dataSourceFactory, creating it on first use

    @Synchronized
    fun getDataSourceFactory(
        context: Context,
        useCronet: Boolean,
        userAgent: String
    ): DataSource.Factory {
        // Only the first call's arguments take effect. Later calls return the cached factory
        // whatever context, useCronet or userAgent they pass.
        return dataSourceFactory ?: run {
            val applicationContext = context.applicationContext
            val provider = if (useCronet) {
                // exoplayer extension-cronet is not on Maven Central, so there is no Cronet engine:
                // this takes the code's own no-engine path, the shared default HTTP factory.
                DefaultDataSource.Factory(
                    /* context= */ applicationContext,
                    getHttpDataSourceFactory()
                )
            } else {
                DefaultDataSource.Factory(
                    /* context= */ applicationContext,
                    getHttpDataSourceFactory()
                )
            }
            dataSourceFactory = provider
            provider
        }
    }

    @Synchronized
    fun getHttpDataSourceFactory(): HttpDataSource.Factory {
        // Creates the default HTTP factory on the first call and stores it before returning it, so
        // both data-source branches use this same instance.
        return httpDataSourceFactory ?: run {
            DefaultHttpDataSource.Factory().apply {
                httpDataSourceFactory = this
            }
        }
    }

    /**
     * Multi audio :
     * -1: Not has multi audio
     * >=2: Multiple audio supported
     */
    fun hasAudiosTrack(player: ExoPlayer): Int {
        // Counts every supported track inside every audio group, not the number of groups.
        val tracks = player.currentTracks
        var audioCount = 0

        tracks.groups.forEach { group ->

            if (group.type == C.TRACK_TYPE_AUDIO) {
                val groupFormat = group.mediaTrackGroup
                for (i in 0 until groupFormat.length) {
                    if (group.isTrackSupported(i)) {
                        audioCount++
                    }
                }

            }
        }

        // A single audio track does not count as multi audio: counts of 0 and 1 both give -1,
        // while 3 supported tracks give 3.
        if(audioCount <= 1)
            return -1

        return audioCount
    }

    /**
     * Has subtitle :
     * -1 : Don't has subtitles
     * >=1 : Subtitle supported
     */
    fun hasSubtitlesTrack(player: ExoPlayer): Int {
        val tracks = player.currentTracks
        var subCount = 0

        tracks.groups.forEach { group ->

            if (group.type == C.TRACK_TYPE_TEXT) {
                val groupFormat = group.mediaTrackGroup
                for (i in 0 until groupFormat.length) {
                    if (group.isTrackSupported(i)) {
                        // The id is lowercased first, so a track with id "ExternalSub_en" is
                        // counted and one with id "en" is skipped.
                        val format = groupFormat.getFormat(i)
                        // only tracks without an id or with an "externalsub" id are counted
                        if (format.id?.lowercase()
                                ?.startsWith("externalsub") == false
                        )
                            continue

                        subCount++
                    }
                }

            }
        }

        // When no subtitle track is counted the result is -1; otherwise it is the count itself, so
        // one external track gives 1.
        if(subCount <= 0)
            return -1

        return subCount
    }
}
