/*
 * Fetches live-score data (a league's ranking, a match's schedule and the league list) from the
 * server at ApiConfig.liveScoreServer. Every method runs the same sequence: it checks the base URL
 * through RxApiCaller.validateBaseUrl and returns early if that check reports false. Otherwise it
 * builds a LiveScoreApi client for that URL and runs the call through RxApiCaller.exec as a GET.
 * Nothing is stored between calls, and ApiClientFactory.create is invoked on every request.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam

class LiveScoreServiceImpl : LogSender(), LiveScoreService {

    override suspend fun getRanking(leagueId: String): Result<Any?> {
        val call = RxApiCaller
        val ApiConfig = ApiConfig
        // The check runs with checkBaseUrl = false. Its pair result decides the path: a false
        // first means no client is built and no request is made.
        val nullableAny = call.validateBaseUrl<Any?>(ApiConfig.liveScoreServer, checkBaseUrl = false)
        if (!nullableAny.first) {
            // The early exit still returns Result.success, carrying whatever second holds, so
            // callers cannot tell it from a fetched result by success alone.
            return Result.success(nullableAny.second)
        }
        val api = ApiClientFactory.create(LiveScoreApi::class.java, ApiConfig.liveScoreServer, isCustomBaseUrl = true) as LiveScoreApi
        // The lambda makes the actual request. apiPath, params, baseUrl and method are passed to
        // exec separately, so changing an endpoint means keeping both in step.
        return call.exec<Any?>(
            { api.getRanking(leagueId) },
            apiPath = "api/v1/livescore/ranking",
            params = RequestParam.build(),
            baseUrl = ApiConfig.liveScoreServer,
            method = "GET"
        )
    }

    override suspend fun getSchedule(matchId: String): Result<Any?> {
        val call = RxApiCaller
        val ApiConfig = ApiConfig
        val nullableAny = call.validateBaseUrl<Any?>(ApiConfig.liveScoreServer, checkBaseUrl = false)
        if (!nullableAny.first) {
            return Result.success(nullableAny.second)
        }
        val api = ApiClientFactory.create(LiveScoreApi::class.java, ApiConfig.liveScoreServer, isCustomBaseUrl = true) as LiveScoreApi
        return call.exec<Any?>(
            { api.getSchedule(matchId) },
            apiPath = "api/v1/livescore/schedule",
            params = RequestParam.build(),
            baseUrl = ApiConfig.liveScoreServer,
            method = "GET"
        )
    }

    override suspend fun getTournaments(): Result<Any?> {
        val call = RxApiCaller
        val ApiConfig = ApiConfig
        val nullableAny = call.validateBaseUrl<Any?>(ApiConfig.liveScoreServer, checkBaseUrl = false)
        if (!nullableAny.first) {
            return Result.success(nullableAny.second)
        }
        val api = ApiClientFactory.create(LiveScoreApi::class.java, ApiConfig.liveScoreServer, isCustomBaseUrl = true) as LiveScoreApi
        // The method name and the call differ: this one calls getLeagues on the leagues path.
        return call.exec<Any?>(
            { api.getLeagues() },
            apiPath = "api/v1/livescore/leagues",
            params = RequestParam.build(),
            baseUrl = ApiConfig.liveScoreServer,
            method = "GET"
        )
    }
}
