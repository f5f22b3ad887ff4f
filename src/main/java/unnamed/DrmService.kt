package unnamed

import vn.brivinia.mytvb2c.model.DrmModel
import io.reactivex.Observable

interface DrmService : ApiBase {

    fun endDrmToday(
        drmModel: DrmModel
    ): Observable<String>

    fun pingDrmToday(
        action: DrmAction,
        drmModel: DrmModel
    ): Observable<String>

    /**
     * The callback defaults to null, so callers that only need the returned stream may omit it.
     * Given one, it receives the model with its renewed token and supplies the stream to emit next.
     */
    fun refreshDrmToday(
        drmModel: DrmModel,
        callback: ((DrmModel) -> Observable<String>)? = null
    ): Observable<String>
}
