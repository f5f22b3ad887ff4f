package tv.anypoint.flower.sdk.core.ads.domain

/** The ads of one request: playable ones, fillers and wrappers still to be resolved. */
class AdList(
    val ads: MutableList<Ad> = mutableListOf(),
    val fillerAds: MutableList<Ad> = mutableListOf(),
    val wrapperAds: MutableList<Ad> = mutableListOf(),
)
