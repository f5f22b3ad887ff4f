/*
 * Connects LiveScoreService to the sport schedule view, with callbacks delivered on uiContext, the
 * main dispatcher by default. The three loads share one shape and keep no state of their own.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.SportRankingModel
import vn.brivinia.mytvb2c.model.SportScheduleModel
import vn.brivinia.mytvb2c.model.SportTournamentModel

/**
 * Each call runs through callAPIV2. Success goes to the matching view callback, and errors go to
 * onErrorWithThrowable with a retry of the same call.
 */
@Suppress("UNCHECKED_CAST")
class SportSchedulePresenterImpl(
    override val view: SportScheduleContract,
    private val service: LiveScoreService,
    uiContext: CoroutineContext = Dispatchers.Main,
) : BasePresenter2<SportSchedulePresenter>(view, uiContext), SportSchedulePresenter {

    override fun getTournaments() {
        // On failure, a null throwable reaches no view callback; otherwise the retry lambda reruns
        // this same load.
        callAPIV2({
            // The cast only fixes the generic shape callAPIV2 expects; type arguments are erased,
            // so a mismatched payload type would surface only where the list is used.
            service.getTournaments() as Result<ResponseModel<MutableList<SportTournamentModel>>>
        }, onSuccess = { _, _, data ->
            view.onTournaments(data)
        }, onError = {
            if (it != null) view.onErrorWithThrowable(it) { getTournaments() }
        })
    }

    override fun getSchedule(tournamentId: String) {
        // The retry captures tournamentId, so it reloads the same tournament even if the screen
        // has moved on.
        callAPIV2({
            service.getSchedule(tournamentId) as Result<ResponseModel<MutableList<SportScheduleModel>>>
        }, onSuccess = { _, _, data ->
            view.onSchedule(data)
        }, onError = {
            if (it != null) view.onErrorWithThrowable(it) { getSchedule(tournamentId) }
        })
    }

    override fun getRanking(tournamentId: String) {
        callAPIV2({
            service.getRanking(tournamentId) as Result<ResponseModel<MutableList<SportRankingModel>>>
        }, onSuccess = { _, _, data ->
            view.onRanking(data)
        }, onError = {
            if (it != null) view.onErrorWithThrowable(it) { getRanking(tournamentId) }
        })
    }
}
