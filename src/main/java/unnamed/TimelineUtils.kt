/*
 * Converts a time span into a pixel width on the guide's single fixed scale, so any row that uses
 * it lines up with the others.
 */
package unnamed

/**
 * Pixel scale of the programme guide time line, shared by the time row and the programme rows:
 * one pixel per 15 seconds, the scale ProgramGuideFragment lays programmes out with (30 minutes
 * take 120 px).
 */
object TimelineUtils {
    private const val MILLIS_PER_PIXEL = 15_000L

    /**
     * Whole-number division truncates toward zero: a 44-second span gives 2 px, a 14-second span
     * gives 0, and an end before the start gives a negative width.
     */
    fun convertMillisToPixel(startMillis: Long, endMillis: Long): Int =
        ((endMillis - startMillis) / MILLIS_PER_PIXEL).toInt()
}
