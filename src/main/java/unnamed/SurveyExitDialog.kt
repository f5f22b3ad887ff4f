/*
 * Exit confirmation dialog with two text buttons. The first, which gets focus at setup, closes the
 * app through AppNavigator. The second dismisses the dialog and, if a survey config exists for the
 * current profile, opens that survey in MainActivity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.views.main.MainActivity

class SurveyExitDialog : BaseDialogFragment3() {
    private var binding: TwoTextBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated only once; later onCreateView calls reuse it and keep the
        // existing listeners.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_survey_exit, container, false)
            setupView()
        }
        return binding!!.root
    }

    private fun setupView() {
        setupListeners()
    }

    private fun setupListeners() {
        binding?.firstText?.requestFocus()
        binding?.firstText?.setOnClickListener { onCloseClick(it) }
        binding?.secondText?.setOnClickListener { onSurveyClick(it) }
    }

    private fun onCloseClick(v: View) {
        AppNavigator.closeApp(activity())
    }

    private fun onSurveyClick(v: View) {
        // The dialog is dismissed before the survey opens; if no config is found, it simply closes
        // and nothing else happens.
        dismiss()
        openSurvey()
    }

    private fun openSurvey() {
        // The lookup uses the current profile id, and a missing entry returns early; the next line
        // casts the activity to MainActivity.
        val exitSurvey = AppConfig.surveyExit[AccountProfileManager.currentProfileId] as InteractiveModel.ConfigModel? ?: return
        (activity() as MainActivity).showSurvey(exitSurvey.interactiveId, exitSurvey.configId, "0", true)
    }

    fun show(activity: BaseActivity) {
        try {
            show(activity.supportFragmentManager, "SurveyExitDialog")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance() = SurveyExitDialog()
    }
}
