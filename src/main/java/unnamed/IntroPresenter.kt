/*
 * getIntro takes no arguments and returns nothing; the answer comes back by callback.
 */
package unnamed

/** Requests of FimPlusIntroFragment, answered through FimPlusIntroView.onIntro. */
interface IntroPresenter : BasePresenter {
    fun getIntro()
}
