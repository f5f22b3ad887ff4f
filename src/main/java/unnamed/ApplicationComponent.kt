/*
 * Both properties map a profile id to that profile's list and may be null, so readers must handle
 * null as well as missing keys.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.WatchLaterSimpleModel
import vn.brivinia.mytvb2c.model.ComingSoonDetailModel

/** The app's stored lists per profile id (AppModule.provideCustomSharePref: SharePreferenceImpl). */
interface ApplicationComponent {
    var comingSoonList: Map<String, List<ComingSoonDetailModel>>?

    var watchLaterList: Map<String, List<WatchLaterSimpleModel>>?
}
