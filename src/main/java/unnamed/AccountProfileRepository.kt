/*
 * Posts each profile request through the shared post helper and returns the response JSON as it
 * is, without reading its result code. Create and edit share putProfile for the profile's fields,
 * and edit adds the profile id first. Every call that names a profile sends it as profile_id.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.data.models.RequestParam
import vn.brivinia.mytvb2c.model.AccountProfileModel

/**
 * The profile calls of the main API (the server keeps the profiles of each account): list, detail,
 * create, edit, delete, the avatars and favourite categories a profile may take, and the first-run
 * flag. Each answers the server's JSON ({"result", "message", "data"}).
 */
class AccountProfileRepository : BaseService {

    /**
     * Read through a getter, so a service is requested from ApiClientFactory on every call.
     */
    private val service: ApiService
        get() = ApiClientFactory.create(ApiService::class.java)

    /**
     * Builds the base parameters, then applies fill to add the call's own fields; the default adds
     * nothing, which is what list, update-first and avatars use.
     */
    private suspend fun post(path: String, fill: RequestParam.() -> Unit = {}): JsonObject =
        service.postV2(path, RequestParam.build().apply(fill))

    suspend fun getProfiles(): JsonObject = post("profile/list")

    suspend fun updateFirst(): JsonObject = post("profile/update-first")

    suspend fun getProfileDetail(profileId: String): JsonObject = post("profile/detail") {
        put("profile_id", profileId)
    }

    suspend fun getAvatars(): JsonObject = post("profile/avatars")

    /** The favourite categories; with a profile id each tells whether that profile chose it. */
    suspend fun getFavourites(profileId: String): JsonObject = post("profile/interests") {
        put("profile_id", profileId)
    }

    suspend fun createProfile(profile: AccountProfileModel.Profile): JsonObject = post("profile/create") {
        putProfile(profile)
    }

    suspend fun editProfile(profile: AccountProfileModel.Profile): JsonObject = post("profile/edit") {
        put("profile_id", profile.profileId)
        putProfile(profile)
    }

    suspend fun editFavourite(profileId: String, favourite: String): JsonObject = post("profile/edit-favourite") {
        put("profile_id", profileId)
        put("favourite", favourite)
    }

    suspend fun deleteProfile(profileId: String): JsonObject = post("profile/delete") {
        put("profile_id", profileId)
    }

    /**
     * Every field is sent as it stands, empty ones included, except the PIN. Example: an edit with
     * pin "" sends name, group, avatar, key, favourite, type and timestamp, but no pin.
     */
    private fun RequestParam.putProfile(profile: AccountProfileModel.Profile) {
        put("profile_name", profile.profileName)
        put("profile_group", profile.profileGroup)
        put("avatar_id", profile.avatarId)
        put("profile_key", profile.profileKey)
        put("favourite", profile.favourite)
        put("type", profile.type)
        put("timestamp", profile.createdTime)
        // An empty PIN field means "unchanged", so it is sent only when one is given.
        if (profile.pin.isNotEmpty()) put("pin", profile.pin)
    }
}
