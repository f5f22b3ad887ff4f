/*
 * Shows the user's surveys in a list and opens a SurveyDialog for the one tapped. It also answers
 * the presenter's session and server events with dialogs or restarts. onCreate builds a
 * SurveyPresenter with this fragment as its view, and onCreateView inflates the layout once and
 * calls setupView, which requests the survey list and wires the adapter. Results arrive in
 * onGetSurvey, which refreshes the adapter and prunes stored survey progress. A submit in the
 * dialog goes through SurveySubmitListener to presenter.submit. onSubmit then marks the survey
 * done, reloads the list and submits points. onDestroy unsubscribes the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.concurrent.Callable

import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.helper.DividerItemDecoration
import vn.brivinia.mytvb2c.model.SurveyModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.support.presenter.SurveyPresenter
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable

class SurveyFragment : BaseReloadFragment<Any>(), SurveyView {
    /**
     * This is lateinit and is read in setupView, so it has to be set by the time onCreateView
     * runs.
     */
    override lateinit var presenter: SurveyPresenterContract
    /**
     * This is kept across view recreation. Because of the null check, setupView runs only for the
     * first view, and later calls return the same root.
     */
    private var binding: RecyclerTextBinding? = null
    /**
     * The adapter is built on this initially empty list, and later updates go through
     * adapter.updateData.
     */
    private var surveys: MutableList<SurveyModel> = arrayListOf()
    private lateinit var adapter: SurveyAdapter
    /**
     * This is lateinit and assigned only by an item click. onSubmit reads it, so a submit result
     * is expected only after a dialog was opened.
     */
    lateinit var surveyDialog: SurveyDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The CompositeDisposable given here is what presenter.unsubscribe in onDestroy releases.
        SurveyPresenter(this, SurveyRepositoryImpl(), CompositeDisposable())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey, container, false)
            setupView(binding!!)
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.unsubscribe()
    }

    fun setupView(binding: RecyclerTextBinding) {
        presenter.getSurvey()
        adapter = SurveyAdapter(activity(), surveys) { survey ->
            surveyDialog = SurveyDialog.newInstance(survey, "-1")
            surveyDialog.callback = SurveySubmitListener(this, survey)
            surveyDialog.show(requireActivity().supportFragmentManager, "SurveyDialog")
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(activity(), R.drawable.divider_account_info)))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The loading, update and optional-data hooks are left empty, so those events do not change
     * this screen.
     */
    override fun dismissLoading(loadingType: LoadingType) {

    }

    override fun showLoading(loadingType: LoadingType) {
    }

    override fun onEmcApp(message: String) {
        // Each handler of this kind shows ErrorDialogFragment2 with the message and a button
        // label. The follow-up action runs only from the dialog callback, after the user presses
        // the button.
        val dialog = ErrorDialogFragment2.newInstance(message,getString(R.string.action_agree))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().reStartAppEmc()
            }

        })
        dialog.show(activity())
    }

    override fun requireReLogin(message: String) {
        val dialog = ErrorDialogFragment2.newInstance(message,getString(R.string.action_agree))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().clearDataAndGotoLogin()
            }

        })
        dialog.show(activity())
    }

    override fun requireUpdateApp(message: String) {

    }

    override fun forceUpdateApp(message: String) {

    }

    override fun onServerNotSupport(message: String, func: () -> Unit) {
        val dialog = ErrorDialogFragment2.newInstance(message,getString(R.string.action_retry))
        // InvokeCallback wraps func so the retry button re-runs exactly the call the presenter
        // supplied.
        dialog.setCallback(InvokeCallback(func))
        dialog.show(activity())
    }

    override fun onGetSurvey(status: Int, message: String, surveys: List<SurveyModel>) {
        // An empty list shows the empty-state text and empties the list (after the last survey is answered).
        if (surveys.isEmpty()) {
            binding?.contentText?.visibility = View.VISIBLE
            adapter.updateData(surveys)
        } else {
            binding?.contentText?.visibility = View.GONE
            val currentIds = surveys.map { it.surveyId }
            val storageIds = StorageUtils.getSurveySupportExistId().split(",")
            // Stored ids of surveys no longer returned lose their saved progress.
            AppConfig.deleteSurveyNotExist(currentIds, storageIds)
            adapter.updateData(surveys)
        }
    }

    override fun onSubmit(code: Int, message: String, surveyId: String, surveyName: String, vpoint: String) {
        // Order here: the success view shows in the still-open dialog, the id is saved as done,
        // the list is refetched, and then the points request is sent.
        surveyDialog.showSuccessView(message)
        StorageUtils.saveSurveyDoneId(surveyId)
        presenter.getSurvey()
        presenter.submitVpoint(surveyName, vpoint, "2", surveyId)
    }

    override fun onOptionalData(optionalObj: JsonObject) {
    }


    override fun onNotVNPTFromAuthen(message: String) {
        showMessage(message, getString(R.string.btn_login),
            object : ErrorDialogFragment2.Callback {
                override fun onCallback() {
                    AppNavigator.startLogin(activity())
                }
            })
    }

    override fun <Z> onErrorWithThrowable(throwable: Throwable, func: Callable<Z>) {
        // do nothing
    }

    override fun deviceDeletedByAnother(message: String) {
        // Data is cleared at once, before the dialog appears, and pressing the button then clears
        // data again and goes to login.
        activity().clearData()

        val dialog = ErrorDialogFragment2.newInstance(message, getString(R.string.btn_login))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().clearDataAndGotoLogin()
            }
        })
        dialog.show(activity())
    }

    override fun restartWhenCrashed(message: String) {
        // The toast is followed by an immediate restart, with no confirmation step.
        Toast.makeText(activity(), message, Toast.LENGTH_SHORT).show()
        AppNavigator.restart(activity())
    }

    override fun reloadProfile(message: String) {
        val dialog = ErrorDialogFragment2.newInstance(message,getString(R.string.action_agree))
        dialog.setCallback(object : ErrorDialogFragment2.Callback {
            override fun onCallback() {
                activity().clearProfileAndReload()
            }

        })
        dialog.show(activity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root's background is made transparent each time the view is created.
        view.setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent))
    }
}
