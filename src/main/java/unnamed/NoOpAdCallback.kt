/*
 * Ignores every ad config callback: ready, timeout, overlay and load error all do nothing.
 */
package unnamed

class NoOpAdCallback : AdConfigListener {
    override fun onConfigReady(config: ConfigData) {

    }

    override fun onTimeout() {
    }

    override fun onDisplayOverlay(isDisplay: Boolean) {

    }

    override fun onLoadError() {

    }
}
