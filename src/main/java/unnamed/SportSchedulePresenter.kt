/*
 * Three independent loads; the schedule and the ranking are each keyed by a tournament id.
 */
package unnamed

/**
 * Loads the live score data of the sport schedule screen.
 */
interface SportSchedulePresenter : BasePresenter {
    fun getTournaments()

    fun getSchedule(tournamentId: String)

    fun getRanking(tournamentId: String)
}
