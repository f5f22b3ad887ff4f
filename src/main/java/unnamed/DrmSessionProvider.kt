/*
 * Builds a new DefaultDrmSessionManager for every media item and fetches its licences over HTTP
 * through the data source factory from PlayerHelper.
 */
package unnamed

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import vn.brivinia.mytvb2c.model.DrmModel

/**
 * DRM sessions for DRMToday content (drmProvider "3"). The licence URL, headers and multi-session
 * flag come from the item's DrmConfiguration that ExoVideoPlayer built from the same DrmModel; the
 * DRMToday upfront token the player screens store in drmTodayToken is sent with each licence
 * request as DRMToday's x-dt-auth-token header.
 */
class DrmSessionProvider(private val drmModel: DrmModel) : DrmSessionManagerProvider {

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // An item without a local or DRM configuration gets DRM_UNSUPPORTED, which offers no DRM
        // sessions.
        val config = mediaItem.localConfiguration?.drmConfiguration ?: return DrmSessionManager.DRM_UNSUPPORTED
        val callback = HttpMediaDrmCallback(
            config.licenseUri?.toString(),
            config.forceDefaultLicenseUri,
            PlayerHelper.getHttpDataSourceFactory()
        )
        // Set before the token, so any configured x-dt-auth-token header is overwritten by the
        // model's value.
        config.licenseRequestHeaders.forEach { (key, value) -> callback.setKeyRequestProperty(key, value) }
        // An empty token adds no header at all.
        if (drmModel.drmTodayToken.isNotEmpty()) {
            callback.setKeyRequestProperty("x-dt-auth-token", drmModel.drmTodayToken)
        }
        // The scheme UUID picks the platform DRM system through FrameworkMediaDrm, and the manager
        // uses the callback for every key request.
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(config.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(config.multiSession)
            .build(callback)
    }
}
