/*
 * Stand-in for the interactive-overlay SDK's OverlayConfig (the SDK is not on Maven Central): the settings the
 * player hands the overlay (account, channel, stream, partner token, environment, device and content type), built
 * with a Builder as ContentPlayerFragment.startWiinventAds does.
 */
package unnamed

class OverlayConfig private constructor(
    val accountId: String,
    val channelId: String,
    val streamId: String,
    val thirdPartyToken: String,
    val env: Env,
    val deviceType: DeviceType,
    val contentType: ContentType
) {
    enum class Env { SANDBOX, PRODUCTION }
    enum class DeviceType { TV }
    enum class ContentType { LIVESTREAM, VOD }

    class Builder {
        private var accountId = ""
        private var channelId = ""
        private var streamId = ""
        private var thirdPartyToken = ""
        private var env = Env.PRODUCTION
        private var deviceType = DeviceType.TV
        private var contentType = ContentType.VOD

        fun accountId(value: String) = apply { accountId = value }
        fun channelId(value: String) = apply { channelId = value }
        fun streamId(value: String) = apply { streamId = value }
        fun thirdPartyToken(value: String) = apply { thirdPartyToken = value }
        fun env(value: Env) = apply { env = value }
        fun deviceType(value: DeviceType) = apply { deviceType = value }
        fun contentType(value: ContentType) = apply { contentType = value }
        fun build() = OverlayConfig(accountId, channelId, streamId, thirdPartyToken, env, deviceType, contentType)
    }
}
