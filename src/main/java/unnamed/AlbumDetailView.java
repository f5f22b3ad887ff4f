/*
 * Callback contract for loading an album's detail, toggling its watch-later status and fetching
 * its content breakpoints, on top of the ApiCallback methods.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.AlbumDetailModel;
import vn.brivinia.mytvb2c.data.models.ContentBreakpointModel;

public interface AlbumDetailView extends ApiCallback {
    void onSuccess(AlbumDetailModel response);

    /**
     * Error path that carries a numeric code as well as the message.
     */
    void onErrorWithResult(int errorCode, String message);

    void onToggleWatchLaterStatus(AlbumDetailModel video, int status);

    void onToggleWatchLaterError(String message);

    void onGetAllBreakpoint(List<ContentBreakpointModel> list);

    void onDataNull();
}
