package tv.anypoint.flower.sdk.core.manifest.hls.model

/**
 * An HLS SKIP entry.
 *
 * @property skippedSegments the `SKIPPED-SEGMENTS` count.
 * @property recentlyRemovedDateRanges the `RECENTLY-REMOVED-DATERANGES` entries.
 */
data class Skip(
    var skippedSegments: Long = 0,
    var recentlyRemovedDateRanges: List<String> = emptyList(),
)
