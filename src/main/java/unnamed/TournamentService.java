/*
 * Presenter contract that requests the tournament list, and a tournament's schedule and ranking by
 * id.
 */
package unnamed;

public interface TournamentService extends BasePresenter {
    void getTournaments();
    void getSchedule(String tournamentId);
    void getRanking(String tournamentId);
}
