/*
 * Declares the two lucky-wheel requests; each takes a RequestParam built by the caller and returns
 * a Result, so the caller checks for failure instead of catching.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Lucky-wheel requests, as LuckyWheelPresenter makes them: the eligibility check and the prize
 * phone number submission, each with its request parameters.
 */
interface LuckyWheelRepository : BaseService {

    suspend fun checkLuckyWheel(params: RequestParam): Result<ResponseModel<JsonObject>>

    suspend fun submitPhoneNumber(params: RequestParam): Result<ResponseModel<JsonObject>>
}
