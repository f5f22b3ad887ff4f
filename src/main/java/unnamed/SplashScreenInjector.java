/*
 * Single-method contract that takes a SplashScreenActivity to inject into.
 */
package unnamed;

import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity;

public interface SplashScreenInjector {
  void injectSplashScreenActivity(SplashScreenActivity instance);
}
