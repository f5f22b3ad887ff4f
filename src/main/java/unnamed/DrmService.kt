package unnamed

import vn.privavel.b2c.androidtv.common.model.DrmModel

interface DrmService : ApiBase {

    fun endDrmToday(
        drmModel: DrmModel?
    ): gx4<String>

    fun pingDrmToday(
        action: DrmAction?,
        drmModel: DrmModel?
    ): gx4<String>

    /**
     * The callback defaults to null, so callers that only need the returned stream may omit it.
     */
    fun refreshDrmToday(
        drmModel: DrmModel?,
        callback: ((String?) -> Unit)? = null
    ): gx4<String>
}
