/*
 * Callbacks and queries a player screen implements: socket results for CCU pings and errors,
 * socket connection, requests to close the player, voting and suggestion messages, plus accessors
 * for like and watch-later status, content id, the player controller and the hosting activity.
 */
package unnamed;

import vn.brivinia.mytvb2c.base.BaseActivity;
import vn.brivinia.mytvb2c.model.SuggestionModel;
import vn.brivinia.mytvb2c.model.VotingModel;

public interface PlayerEventListener extends ContentScreen {
    void onPingCCUResponse(int message, String from);

    void onCheckCCUSocketError(String from);

    void onSocketConnectedForPlayer();

    void requireClosePlayer(String reason);

    boolean canAddToWatchLater();

    boolean hasAddContentPlayList();

    LikeStatus2 provideLikeStatus();

    WatchLaterStatus provideWatchLaterStatus();

    String provideContentId();

    PlayerControls getPlayerController();

    void onGetVotingResponseFromSocket(String message, VotingModel from);

    void onGetSuggestionResponseFormSocket(String message, SuggestionModel from);

    BaseActivity getActivityContext();
}
