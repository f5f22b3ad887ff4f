/*
 * Holds one HLS date range as mutable fields with defaults, so an instance can be built empty and
 * filled in field by field.
 */
package tv.anypoint.flower.sdk.core.manifest.hls.model

import tv.anypoint.flower.sdk.core.util.OffsetDateTime

/**
 * startDate defaults to the time of construction, while endDate and both durations stay null until
 * set.
 */
data class DateRange(
    var id: String = "",
    var classAttribute: String? = null,
    var startDate: OffsetDateTime = OffsetDateTime.now(),
    var endDate: OffsetDateTime? = null,
    var duration: Double? = null,
    var plannedDuration: Double? = null,
    var clientAttributes: MutableMap<String, String> = mutableMapOf(),
    var scte35Cmd: String? = null,
    var scte35Out: String? = null,
    var scte35In: String? = null,
    var endOnNext: Boolean = false
)
