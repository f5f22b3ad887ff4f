/*
 * Single-method interface through which an App instance is handed to an implementer.
 */
package unnamed;

import vn.brivinia.mytvb2c.common.App;

public interface AppInjector {
    void injectApp(App app);
}
