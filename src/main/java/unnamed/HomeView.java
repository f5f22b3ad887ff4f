/*
 * Lists the calls the home screen makes: notifications, hashtags, home data and a content item's
 * trailer.
 */
package unnamed;

import vn.brivinia.mytvb2c.data.models.ContentModel;

public interface HomeView extends BasePresenter {
    void checkNotifications();

    void getHashTag();

    void getHome();

    void getTrailer(ContentModel contentModel, String value);
}
