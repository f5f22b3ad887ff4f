/*
 * Builds the list of seek-strip thumbnails around a playback point and the index of the one to
 * focus. All three factories delegate to build, which steps from a clamped centre by a fixed
 * number of minutes and drops positions outside the allowed range; the factories differ only in
 * range and label. createLive builds over a range that ends at zero and then reverses the list,
 * recomputing the focus so it still points at the centre item.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The thumbnails of the player's seek strip around the current point, with the index to focus.
 * Each factory takes the step between thumbnails (minutes), the stream's thumbnail URL and how many
 * thumbnails go on each side of the current point. The sources show no per-position image form of
 * thumbnailUrl, so every item shows that URL.
 */
class SeekThumbnails(val data: List<ThumbnailItem>, val focusIndex: Int) {

    companion object {

        /** Positions from 0 to durationMs around positionMs; labels are the position (h:mm:ss). */
        fun createVod(
            positionMs: Long,
            durationMs: Long,
            stepMinutes: Int,
            thumbnailUrl: String,
            sideCount: Int
        ): SeekThumbnails {
            return build(positionMs, 0L, durationMs, stepMinutes, sideCount) {
                ThumbnailItem(it, formatDuration(it), thumbnailUrl)
            }
        }

        /**
         * Like createVod; with a programme start (epoch ms) the label is the clock time of the
         * position.
         */
        fun createTvod(
            positionMs: Long,
            durationMs: Long,
            startTimeMs: Long,
            stepMinutes: Int,
            thumbnailUrl: String,
            sideCount: Int
        ): SeekThumbnails {
            return build(positionMs, 0L, durationMs, stepMinutes, sideCount) {
                val label = if (startTimeMs > 0) {
                    // A new formatter is made for each item and uses the device's default time
                    // zone, so the label is the local clock time of startTimeMs plus the offset.
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(startTimeMs + it))
                } else {
                    formatDuration(it)
                }
                ThumbnailItem(it, label, thumbnailUrl)
            }
        }

        /**
         * Offsets (ms, 0 = live edge) back to windowMinutes, newest first (the strip is laid out
         * right to left). timeMs is either the last chosen offset (0 or less) or a clock time, which
         * means the live edge. Labels are the offset, e.g. "-00:10:00".
         */
        fun createLive(
            timeMs: Long,
            windowMinutes: Int,
            stepMinutes: Int,
            thumbnailUrl: String,
            sideCount: Int
        ): SeekThumbnails {
            // A positive timeMs is a clock time rather than an offset, so the strip centres on the
            // live edge; for example, -300000 centres five minutes back.
            val center = if (timeMs <= 0) timeMs else 0L
            val window = windowMinutes * 60_000L
            // With windowMinutes = 30 the allowed range is -1,800,000..0 ms, so nothing after the
            // live edge is ever kept.
            val ascending = build(center, -window, 0L, stepMinutes, sideCount) {
                ThumbnailItem(it, (if (it < 0) "-" else "") + formatDuration(abs(it)), thumbnailUrl)
            }
            val data = ascending.data.reversed()
            // Reversing moves index i to size - 1 - i. For example, with sideCount 3 and a centre
            // of 0, four items are kept (-30, -20, -10, 0 minutes), the focus goes from 3 to 0,
            // and an empty list keeps focus 0.
            val focus = if (data.isEmpty()) 0 else data.size - 1 - ascending.focusIndex
            return SeekThumbnails(data, focus)
        }

        /** center + k * step for k in -sideCount..sideCount, kept inside min..max. */
        private fun build(
            center: Long,
            min: Long,
            max: Long,
            stepMinutes: Int,
            sideCount: Int,
            item: (Long) -> ThumbnailItem
        ): SeekThumbnails {
            val step = stepMinutes * 60_000L
            // maxOf(min, max) stops coerceIn from throwing when max is below min, as with a
            // negative duration; in that case the centre becomes min.
            val clamped = center.coerceIn(min, maxOf(min, max))
            val data = ArrayList<ThumbnailItem>()
            var focusIndex = 0
            for (k in -sideCount..sideCount) {
                val position = clamped + k * step
                // Positions past either end are skipped rather than shifted, so near an end the
                // strip is shorter and off-centre. For example, position 0 with a 5-minute step
                // and sideCount 2 gives 0, 5 and 10 minutes with focus 0.
                if (position < min || position > max) continue
                // The focus is the number of items already kept, which is the centre's index once
                // the skipped ones are discounted.
                if (k == 0) focusIndex = data.size
                data.add(item(position))
                // A zero step would repeat one position for every k, so only one item is kept and
                // the focus stays 0.
                if (step == 0L) break
            }
            return SeekThumbnails(data, focusIndex)
        }

        /** h:mm:ss, or 00:mm:ss under an hour (as the controller's stringForTime). */
        private fun formatDuration(timeMs: Long): String {
            // Integer division drops milliseconds. For example, 3,725,000 ms is 3725 s and gives
            // 1:02:05, while 125,000 ms gives 00:02:05.
            val totalSeconds = timeMs / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            return if (hours > 0) {
                String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.getDefault(), "00:%02d:%02d", minutes, seconds)
            }
        }
    }
}

/** BasePlayerController's name for the VOD strip factory. */
typealias ThumbnailProvider = SeekThumbnails
