/*
 * Serializable form of one convert API answer; a missing assets field decodes as an empty list.
 */
package tv.anypoint.flower.sdk.core.ads.domain

import kotlinx.serialization.Serializable

/** One answer of the creative-convert API: the playable assets made from a media file. */
@Serializable
data class CreativeResponse(
    val creativeId: Long,
    val assets: List<Asset> = emptyList(),
) {
    /**
     * Each asset is one playable media URL with its duration.
     */
    @Serializable
    data class Asset(
        val mediaUrl: String,
        val duration: Long,
    )
}
