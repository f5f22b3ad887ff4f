package unnamed

import vn.brivinia.mytvb2c.model.DrmModel
import io.reactivex.Observable

interface DrmService : ApiBase {

    fun endDrmToday(
        drmModel: DrmModel?
    ): Observable<String>

    fun pingDrmToday(
        action: DrmAction?,
        drmModel: DrmModel?
    ): Observable<String>

    /**
     * The callback defaults to null, so callers that only need the returned stream may omit it.
     */
    fun refreshDrmToday(
        drmModel: DrmModel?,
        callback: ((String?) -> Unit)? = null
    ): Observable<String>
}
