/*
 * Splash screen that resets channel state and asks the presenter to authenticate with the "domain"
 * argument on every resume. On failure it shows a two-button dialog: the left button closes the
 * app and the right one retries after 300 ms. On success, gotoMain opens the main activity and
 * finishes this task's activities.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml
import vn.brivinia.mytvb2c.emc.mvp.EmcSplashScreenPresenter
import vn.brivinia.mytvb2c.emc.ui.home.EmcMainActivity

class SplashScreenFragment2 : PresenterFragment<SplashPresenter>(), MainNavigationView {


    private lateinit var binding: SplashScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EmcSplashScreenPresenter(this, EmcRepositoryIml(), compositeDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created once, and its root is returned again when the view is recreated.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emc_splash_screen, container, false)
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Clears pending posts on mHandler; the retry in onError posts to its own main-looper
        // Handler, which this call does not clear.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        ChannelManager.resetAll()
        presenter.authenticate(getStringInArguments("domain"))
    }

    /**
     * Both loading callbacks do nothing, so no loading indicator is shown.
     */
    override fun showLoading(loadingType: LoadingType) {
    }

    override fun dismissLoading(loadingType: LoadingType) {
    }

    companion object {
    }

    override fun onError(message: String) {
        val dialog = TwoButtonDialog2.FACTORY.newInstance(message, getString(R.string.action_retry), getString(R.string.close_app))
        dialog.setCallback(object : TwoButtonDialog2.Callback {
            override fun onLeftButton() = activity().finishAffinity()

            override fun onRightButton() {
                Handler(Looper.getMainLooper()).postDelayed({
                    presenter.authenticate(getStringInArguments("domain"))
                }, 300)
            }
        })
        dialog.show(activity())
    }

    override fun gotoMain() {
        startActivity(Intent(activity(), EmcMainActivity::class.java))
        // finishAffinity also finishes the activities below in this task, so going back from the
        // main screen does not return here.
        activity().finishAffinity()
    }
}
