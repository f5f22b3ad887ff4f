/*
 * Callback that receives the homepage result with a code and message.
 */
package unnamed;

import vn.brivinia.mytvb2c.emc.models.EmcHomepageModel;

/**
 * Home View
 */
public interface HomeView3 extends ApiCallback {
    void onGetHomepage(int code, String mess, EmcHomepageModel homepageModel);
}
