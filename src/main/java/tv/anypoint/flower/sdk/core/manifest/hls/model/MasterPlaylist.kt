/*
 * Holds the parsed contents of an HLS master playlist, meaning its renditions, variants, I-frame
 * variants, session data and session keys, together with the playlist-wide values it shares with
 * the Playlist base.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * The overriding properties are also passed to the Playlist constructor, so the base starts with
 * the same values; each list default creates a fresh empty list per instance, so instances never
 * share a default list.
 */
data class MasterPlaylist(
    var alternativeRenditions: MutableList<AlternativeRendition> = mutableListOf(),
    var variants: MutableList<Variant> = mutableListOf(),
    var iFrameVariants: MutableList<IFrameVariant> = mutableListOf(),
    var sessionData: MutableList<SessionData> = mutableListOf(),
    var sessionKeys: MutableList<SegmentKey> = mutableListOf(),
    override var version: Int? = null,
    override var independentSegments: Boolean = false,
    override var startTimeOffset: StartTimeOffset? = null,
    override var variables: MutableList<PlaylistVariable> = mutableListOf(),
    override var comments: MutableList<String> = mutableListOf(),
) : Playlist(version, independentSegments, startTimeOffset, variables, comments)
