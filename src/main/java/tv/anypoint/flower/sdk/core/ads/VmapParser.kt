/*
 * Parses a VMAP XML document into a list of AdBreak objects, one per vmap:AdBreak element, taking
 * its breakId, its AdTagURI text and a start time derived from its timeOffset. The start time is
 * worked out relative to the content duration passed to parse.
 */
package tv.anypoint.flower.sdk.core.ads

import tv.anypoint.flower.sdk.core.ads.domain.AdBreak
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.util.FLogging
import tv.anypoint.flower.sdk.core.xml.XmlUtil

class VmapParser {
    private val xml: XmlUtil = SdkContainer.instance.xml

    companion object : FLogging()

    /**
     * Maps special offsets to sentinels: "start" gives 0, "end" gives Long.MAX_VALUE and "pause"
     * gives -1. A percentage is scaled by duration, so "25%" with duration 60000 gives 15000. Any
     * other text goes to parseDuration.
     */
    private fun parseTimeOffset(timeOffset: String, duration: Long): Long {
        return when {
            timeOffset == "start" -> 0
            timeOffset == "end" -> Long.MAX_VALUE
            timeOffset == "pause" -> -1
            timeOffset.endsWith("%") -> {
                // toLong throws NumberFormatException on a fractional percentage such as "12.5%".
                val percentageValue = timeOffset.replace("%", "").toLong()
                (duration * percentageValue) / 100
            }

            else -> {
                timeOffset.parseDuration()
            }
        }
    }

    fun parse(text: String, duration: Long): List<AdBreak> {
        logger.info { text }
        val adBreaks = xml
            .parseXml(text)
            .getNodeList("//vmap:VMAP/vmap:AdBreak")
            .toList()
        logger.info { "adBreak count: ${adBreaks.size}" }
        return adBreaks
            .map { adBreak ->
                val breakId = adBreak.getAttribute("breakId")!!
                val timeOffset = adBreak.getAttribute("timeOffset")!!
                val startTime = parseTimeOffset(timeOffset, duration)
                val adTagUri = adBreak.getNode("./vmap:AdSource/vmap:AdTagURI")!!.textContent()
                AdBreak(id = breakId, startTime = startTime, uri = adTagUri)
            }
    }
}
