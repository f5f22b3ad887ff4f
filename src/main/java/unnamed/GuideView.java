/*
 * View callback, extending ApiCallback, that receives a loaded GuideModel.
 */
package unnamed;

import vn.brivinia.mytvb2c.data.models.GuideModel;

public interface GuideView extends ApiCallback {
    void onGetGuide(GuideModel guideModel);
}
