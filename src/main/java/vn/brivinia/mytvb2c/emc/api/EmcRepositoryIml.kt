package vn.brivinia.mytvb2c.emc.api

import com.google.gson.JsonObject
import io.reactivex.Observable
import unnamed.AuthenRepository
import unnamed.BaseService

/**
 * Data source of the EMC variant. Its start-up check is the controller call: in EMC mode
 * AuthenRepository.callCTL(false) answers {result:0, data:{data_ctl:...}} without login or
 * profiles.
 */
class EmcRepositoryIml : BaseService {

    fun callCTL(): Observable<JsonObject> = AuthenRepository().callCTL(false)
}
