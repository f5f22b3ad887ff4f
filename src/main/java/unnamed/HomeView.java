package unnamed;

import vn.privavel.b2c.androidtv.common.model.ContentModel;

/**
 * Home screen actions; results are delivered elsewhere.
 */
public interface HomeView extends BasePresenter {
    void checkNotifications();

    void getHashTag();

    void getHome();

    void getTrailer(ContentModel contentModel, String value);
}
