/*
 * Extends ApiCallback with the single intro result callback.
 */
package unnamed

/** Callbacks of FimPlusIntroFragment: the intro page as HTML, null when the answer has none. */
interface FimPlusIntroView : ApiCallback {
    fun onIntro(resultCode: Int, message: String, bodyHTML: String?)
}
