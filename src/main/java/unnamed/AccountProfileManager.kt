/*
 * Keeps the signed-in account's profile data in process-wide mutable state: a copy of the account
 * response, the selected profile, avatars and a first-run flag, each set and read separately.
 * clearData resets the profile fields but leaves isFirst unchanged.
 */
package unnamed

import vn.brivinia.mytvb2c.model.AccountProfileAvatarModel
import vn.brivinia.mytvb2c.model.AccountProfileModel

object AccountProfileManager {

    private var accountProfile: AccountProfileModel? = null
    var currentProfile: AccountProfileModel.Profile? = null
    private var profileList: List<AccountProfileModel.Profile>? = null
    private var profileAvatars: List<AccountProfileAvatarModel>? = null
    private var isFirst = false

    fun clearData() {
        accountProfile = null
        currentProfile = null
        profileAvatars = null
        profileList = null
    }

    /**
     * False when no profile is selected; true only when the selected profile's type is exactly
     * "2".
     */
    val isKid get() = currentProfile?.type == "2"

    fun setInstance(profileResponse: AccountProfileModel) {
        this.accountProfile = profileResponse.copy()
    }

    fun getInstance(): AccountProfileModel? = accountProfile

    fun setProfileAvatars(profileAvatars: List<AccountProfileAvatarModel>) {
        this.profileAvatars = profileAvatars
    }

    fun getProfileAvatars(): List<AccountProfileAvatarModel>? = profileAvatars

    fun getIsFirst(): Boolean = isFirst

    fun setIsFirst(isFirst: Boolean) {
        this.isFirst = isFirst
    }

    /**
     * Returns an empty string instead of null when no profile or id is present.
     */
    fun getCurrentProfileId(): String = currentProfile?.profileId.orEmpty()

    val currentProfileId: String
        /**
         * JvmName keeps this getter from clashing with the getCurrentProfileId function on the
         * JVM.
         */
        @JvmName("currentProfileIdValue") get() = getCurrentProfileId()
}
