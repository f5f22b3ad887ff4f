/*
 * A mutable row holder; isHistory and isHotKey flag the source of the row, and both default to
 * false.
 */
package vn.brivinia.mytvb2c.model

/** One row of the search suggestion list: a hot key, a history entry or a server suggestion. */
class GeneralSearchSuggestionModel {
    var text: String = ""

    /** Icon drawn before the text; 0 for none (server suggestions). */
    var iconRes: Int = 0
    var isHistory: Boolean = false
    var isHotKey: Boolean = false
}
