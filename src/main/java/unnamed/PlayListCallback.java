package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.model.PlayListModel;

/**
 * Callbacks for playlist requests. Each reports a result code and message; onGetPlayList also
 * passes the fetched list.
 */
public interface PlayListCallback extends ApiCallback {
    void onGetPlayList(int code, String message, List<PlayListModel> playLists);

    /**
     * Callback method for add playlist
     */
    void onAddPlayList(int code, String message);

    /**
     * Callback method for edit playlist
     */
    void onEditPlayList(int code, String message);

    /**
     * Callback method for delete playlist
     */
    void onDeletePlayList(int code, String message);
}
