/*
 * Callback contract extending ApiCallback with a handler that receives a loaded GuideModel.
 */
package unnamed;

import vn.brivinia.mytvb2c.data.models.GuideModel;

public interface GuideListener extends ApiCallback {

    void onGetGuide(GuideModel resp);
}
