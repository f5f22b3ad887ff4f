/*
 * PAGE_ONE and PAGE_TWO are the only values, so any state other than the first page is the second.
 */
package unnamed

/** Which of the home page's two trailer pages is showing. */
enum class TrailerPage {
    PAGE_ONE,
    PAGE_TWO
}
