/*
 * Receives the outcomes of content requests on top of ApiCallback: detail data, series partitions,
 * like status, related items and last-watch data, plus two error callbacks and a no-data callback.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.ContentDetailModel;
import vn.brivinia.mytvb2c.model.ContentPartitionModel;
import vn.brivinia.mytvb2c.data.models.ContentRelatedModel;

public interface ContentView extends ApiCallback {
    void onData(ContentDetailModel contentDetailModel);

    void onContentSeriesPartition(List<ContentPartitionModel> list);

    void onLikeContent(LikeStatus likeStatus);

    void onRelatedList(ContentRelatedModel contentRelatedModel);

    void onErrorWithResult(int i, String str);

    void onErrorCommon(String str);

    void onLastWatch(LastWatchData lastWatch);

    void onDataNull();
}
