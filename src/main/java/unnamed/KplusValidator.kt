/*
 * A single call returns a Flow whose Result carries either the response or the failure.
 */
package unnamed

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import vn.brivinia.mytvb2c.model.ResponseModel

/** The K+ validation check that RepositoryModule provides and KplusValidatorImpl implements. */
interface KplusValidator {
    fun validateKplus(): Flow<Result<ResponseModel<JsonObject>>>
}
