/*
 * Declares the live score endpoints as relative GET paths, so the base URL of the client that
 * creates this interface decides the server.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.SportRankingModel
import vn.brivinia.mytvb2c.model.SportScheduleModel
import vn.brivinia.mytvb2c.model.SportTournamentModel

/**
 * Retrofit interface of the live score server (ApiConfig.liveScoreServer).
 */
interface LiveScoreApi {
    /**
     * Takes no arguments and lists every league.
     */
    @GET("api/v1/livescore/leagues")
    suspend fun getLeagues(): ResponseModel<List<SportTournamentModel>>

    @GET("api/v1/livescore/schedule")
    suspend fun getSchedule(@Query("league_id") leagueId: String): ResponseModel<List<SportScheduleModel>>

    @GET("api/v1/livescore/ranking")
    suspend fun getRanking(@Query("league_id") leagueId: String): ResponseModel<List<SportRankingModel>>
}
