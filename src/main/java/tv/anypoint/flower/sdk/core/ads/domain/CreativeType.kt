/*
 * Maps each media kind to the MIME string that Ad compares creative types against, exactly and
 * case-sensitively.
 */
package tv.anypoint.flower.sdk.core.ads.domain

/** MIME types of the media files the SDK plays. */
enum class CreativeType(val value: String) {
    HLS("application/x-mpegURL"),
    DASH("application/dash+xml"),
    MP4("video/mp4"),
}
