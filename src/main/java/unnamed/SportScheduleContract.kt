/*
 * Lists come nullable and mutable, so each callback must handle null; failures arrive through what
 * the contract inherits from ApiCallback.
 */
package unnamed

import vn.brivinia.mytvb2c.model.SportRankingModel
import vn.brivinia.mytvb2c.model.SportScheduleModel
import vn.brivinia.mytvb2c.model.SportTournamentModel

/**
 * The sport schedule screen as its presenter sees it: the tournaments, and the schedule and
 * ranking of the selected tournament.
 */
interface SportScheduleContract : ApiCallback {
    fun onTournaments(list: MutableList<SportTournamentModel>?)

    fun onSchedule(data: MutableList<SportScheduleModel>?)

    fun onRanking(data: MutableList<SportRankingModel>?)
}
