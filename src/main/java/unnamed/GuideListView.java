/*
 * Callback contract for a view that loads a day's guide list and a content URL, with separate
 * success and error callbacks for each request.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.model.ContentUrlModel;
import vn.brivinia.mytvb2c.model.GuideModel;

public interface GuideListView extends ApiCallback {
    void onList(int daySelected, String idMNO, List<GuideModel> items);

    void onUrl(int positionListSelected, String uid, ContentUrlModel response);

    void onListError(String error);

    void onUrlError(String error);
}
