/*
 * Declares the birthday event calls a repository must offer, each answering with a ResponseModel
 * whose payload type depends on the call. Info and open hand back a raw JsonObject, so callers
 * read those fields themselves, while the other calls carry typed models.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckStatus
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckVnptMoney
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseGalaxy
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseTelcoCard
import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts
import vn.brivinia.mytvb2c.model.birthday.BirthdayRule

/**
 * Each call suspends and returns its result wrapped in a Result.
 */
interface BirthdayRepository : ApiBase {

    /**
     * Entries of the gift list may themselves be null, so each one has to be checked before use.
     */
    suspend fun getBirthdayGifts(): Result<ResponseModel<List<BirthdayGifts?>>>

    suspend fun getBirthdayRule(): Result<ResponseModel<BirthdayRule>>

    suspend fun getBirthdayInfo(): Result<ResponseModel<JsonObject>>

    suspend fun getBirthdayGalaxies(): Result<ResponseModel<List<BirthdayGalaxies>>>

    /**
     * Needs the id, and the answer is an untyped JsonObject rather than a model.
     */
    suspend fun getBirthdayOpen(id: Int): Result<ResponseModel<JsonObject>>

    /**
     * Takes both the id and the chosen galaxy id.
     */
    suspend fun getBirthdayChooseGalaxy(id: Int, galaxyId: Int): Result<ResponseModel<BirthdayChooseGalaxy>>

    suspend fun getBirthdayChooseTelcoCard(id: Int, code: String): Result<ResponseModel<BirthdayChooseTelcoCard>>

    /**
     * Takes the code first and the id second, the reverse of the neighbouring calls.
     */
    suspend fun getBirthdayCheckVnptMoney(code: String, id: Int): Result<ResponseModel<BirthdayCheckVnptMoney>>

    /**
     * Takes only the id and answers with a typed status model.
     */
    suspend fun getBirthdayCheckStatus(id: Int): Result<ResponseModel<BirthdayCheckStatus>>
}
