/*
 * Declares the live score calls, each returning a Result; callers check for success and cast the
 * value, since its type is Any?.
 */
package unnamed

/**
 * The live score server's calls (tournaments, and a tournament's schedule and ranking); each
 * result holds the server's response model.
 */
interface LiveScoreService {
    suspend fun getRanking(leagueId: String): Result<Any?>

    suspend fun getSchedule(matchId: String): Result<Any?>

    suspend fun getTournaments(): Result<Any?>
}
