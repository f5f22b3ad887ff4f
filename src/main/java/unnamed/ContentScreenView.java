/*
 * Declares the callbacks a content screen receives on top of those from ApiCallback: network
 * state, common errors, related content, DRM steps, time-shift URLs, series partitions, like
 * status, my-list and watch-later toggles, gift codes, voting, channel lists, playlists, feedback
 * and token refresh. Each method only carries results to the view; the interface holds no logic or
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import vn.brivinia.mytvb2c.data.models.CategoryModel;
import vn.brivinia.mytvb2c.data.models.ContentDetailModel;
import vn.brivinia.mytvb2c.data.models.ContentModel;
import vn.brivinia.mytvb2c.model.ContentPartitionModel;
import vn.brivinia.mytvb2c.data.models.ContentPartitionSimpleModel;
import vn.brivinia.mytvb2c.data.models.ContentRelatedModel;
import vn.brivinia.mytvb2c.model.ContentUrlModel;
import vn.brivinia.mytvb2c.model.CheckSocketModel;
import vn.brivinia.mytvb2c.model.FeedbackModel;
import vn.brivinia.mytvb2c.model.PlayListModel;
import vn.brivinia.mytvb2c.model.TvodModel;
import com.google.gson.JsonObject;

public interface ContentScreenView extends ApiCallback {
    void onNetwork(boolean connected);

    void onCommonError(String message);

    void onRelatedList(ContentRelatedModel related);

    void onDrmTodayActionContent(
            DrmAction action,
            JsonObject json,
            DrmAction nextAction,
            ContentModel content,
            ContentUrlModel url,
            ContentDetailModel detail,
            List<ContentPartitionSimpleModel> partitions
    );

    /**
     * Unlike onDrmTodayActionContent, this takes a channel without detail or partitions and adds a
     * success flag.
     */
    void onDrmTodayAction(
            DrmAction action,
            JsonObject json,
            DrmAction nextAction,
            ContentModel channel,
            ContentUrlModel url,
            boolean success
    );

    void onChannelTimeShift(ContentUrlModel url);

    void onSeriesPartition(List<ContentPartitionModel> partitions, String id);

    /**
     * Pairs the failing Throwable with its DrmAction, so a failure can be matched to the step that
     * raised it.
     */
    void onDrmTodayError(DrmAction action, Throwable error);

    void onLikeContent(LikeStatus status);

    void onToggleMyListStatus(MyListAction action);

    void onToggleWatchLaterStatus(WatchLaterAction action);

    void onToggleWatchLaterError(String message);

    /**
     * Gift-code, playlist, feedback and voting callbacks report status as an int code plus a
     * message rather than through a separate error method.
     */
    void onGetGiftCode(int code, String message, JsonObject json);

    void onCheckGiftCode(int code, String message, JsonObject json);

    void onGetTokenWiinvent(String token);

    void onCheckVotingSocket(int code, String message, CheckSocketModel socket);

    void onChannelTvod(TvodModel tvod);

    void onChannelCateList(List<CategoryModel> categories);

    void onChannelFavList(List<ContentModel> contents);

    void onChannelMyList(List<ContentModel> contents);

    void onAddContentPlayList(int code, String message);

    /**
     * Takes an ArrayList rather than a List, so implementers receive a concrete mutable list type.
     */
    void onGetPlayList(int code, String message, ArrayList<PlayListModel> playLists);

    void onAddPlayList(int code, String message);

    void onGetFeedBack(int code, String message, FeedbackModel feedback);

    /**
     * Here the int status leads the arguments and the code itself arrives as a String.
     */
    void onSubmitVoting(int status, String id, String message, String type, String code);

    void onRefreshToken(String token);
}
