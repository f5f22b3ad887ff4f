/*
 * Serves the birthday repository calls through a BirthdayService made by ApiClientFactory for the
 * configured gateway. Each override takes a fresh parameter map from requestParams, may add
 * call-specific keys, and sends the request inside getResult. getResult first checks the gateway
 * setting, then turns thrown exceptions into Result.failure.
 */
package unnamed

import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.data.models.create

class BirthdayRepository2 : BirthdayRepository, ApiClient() {

    /**
     * Builds a new map on every read, so the keys one call adds do not reach the next request.
     */
    val requestParams get() = RequestParam.createParamsForMicroservice()

    /**
     * A new service is built on every repository call. Because it is built inside the getResult
     * lambda, nothing is built when the gateway is empty.
     */
    fun createApiService(): BirthdayService {
        return ApiClientFactory.create(
            BirthdayService::class.java,
            ApiConfig.apiGatewayServer,
            10,
            true,
        )
    }

    /**
     * A response is returned as success whatever its own result code says. Only an exception
     * thrown by the request becomes a failure, so callers must check both.
     */
    private suspend fun <T> getResult(request: suspend () -> ResponseModel<T>): Result<ResponseModel<T>> {
        // Without a configured gateway, answer with an error response instead of calling the API
        return if (ApiConfig.apiGatewayServer.isEmpty()) {
            Result.success(
                create {
                    result = -1
                    message = "error"
                }
            )
        } else {
            try {
                Result.success(request())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun getBirthdayCheckStatus(id: Int) =
        getResult {
            createApiService().getBirthdayCheckStatus(id, requestParams)
        }

    override suspend fun getBirthdayCheckVnptMoney(phone: String, id: Int) =
        getResult {
            createApiService().getBirthdayCheckVnptMoney(
                requestParams.apply {
                    put("phone_vnpt_money", phone)
                    put("pro_win_id", id.toString())
                }
            )
        }

    override suspend fun getBirthdayChooseGalaxy(id: Int, select: Int) =
        getResult {
            createApiService().getBirthdayChooseGalaxy(
                id,
                requestParams.apply {
                    // The selection goes in as "win_id", while id is passed as its own argument.
                    put("win_id", select.toString())
                }
            )
        }

    override suspend fun getBirthdayChooseTelcoCard(id: Int, name: String, ) =
        getResult {
            createApiService().getBirthdayChooseTelcoCard(
                requestParams.apply {
                    put("pro_win_id", id.toString())
                    put("telco_name", name)
                }
            )
        }

    override suspend fun getBirthdayGalaxies() =
        getResult {
            createApiService().getBirthdayGalaxies(requestParams)
        }

    override suspend fun getBirthdayGifts() =
        getResult {
            createApiService().getBirthdayGifts(requestParams)
        }

    override suspend fun getBirthdayInfo() =
        getResult {
            createApiService().getBirthdayInfo(requestParams)
        }

    override suspend fun getBirthdayOpen(id: Int) =
        getResult {
            createApiService().getBirthdayOpen(
                requestParams.apply {
                    // This call sends its id only in the parameter map, as "birthday_id".
                    put("birthday_id", id.toString())
                }
            )
        }

    override suspend fun getBirthdayRule() =
        getResult {
            createApiService().getBirthdayRule(requestParams)
        }
}
