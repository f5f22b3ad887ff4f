/*
 * Extends ApiCallback with separate outcomes for loaded multi-cam home data, a null payload, a
 * coded error and a content URL.
 */
package unnamed;

import vn.brivinia.mytvb2c.model.ContentUrlModel;
import vn.brivinia.mytvb2c.model.MultiCamHomeModel;

public interface MultiCamHomeCallback extends ApiCallback {
    void onData(MultiCamHomeModel multiCamHomeModel);

    void onDataNull();

    void onErrorWithResult(int code, String message);

    void onUrl(ContentUrlModel contentUrlModel);
}
