/*
 * Loads and changes an account's profiles through AccountProfileRepository and publishes each
 * result in its own LiveData for the profile screens to observe. Every server call except
 * updateFirst goes through the private call helper. That helper toggles loadingObservable around
 * the request and checks the response's "result" code. It then sends a success to a handler for
 * that call, a refused answer's "message" to a failure handler, and a thrown exception to
 * stateError with a lambda that repeats the same call. The profile list is shared with
 * AccountProfileManager so later reads can skip the network, and getFavourites relies on
 * getAccountProfileDetail having set detailProfileId first.
 */
package vn.brivinia.mytvb2c.views.profiles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import unnamed.AccountProfileManager
import unnamed.AccountProfileRepository
import unnamed.LoadingType
import unnamed.getInt
import unnamed.getString
import unnamed.isResponseCodeSuccess
import vn.brivinia.mytvb2c.model.AccountProfileAvatarModel
import vn.brivinia.mytvb2c.model.AccountProfileFavouriteModel
import vn.brivinia.mytvb2c.model.AccountProfileModel

/**
 * State of the profile screens (AccountProfileFragment, AccountProfileDetailFragment): the
 * account's profiles, one profile's detail, the avatars and favourite categories to pick from, and
 * the outcome of creating, editing and deleting a profile.
 */
class AccountProfileViewModel @JvmOverloads constructor(
    private val repository: AccountProfileRepository = AccountProfileRepository()
) : ViewModel() {

    /** A call that could not be made, with the way to make it again. */
    class StateError(val throwable: Throwable?, val retry: (() -> Unit)?)

    /**
     * One Gson instance parses every "data" element; the shape of each answer is fixed by the
     * model class or TypeToken passed to fromJson.
     */
    private val gson = Gson()

    /**
     * Profiles for the list screen, with the trailing "Add" entry appended by showProfiles when
     * the account has room for more.
     */
    val profileList = MutableLiveData<List<AccountProfileModel.Profile>>()
    /**
     * Set to ProgressBar before each request in call and to Hide right after it, whether the
     * request returned or threw; updateFirst never touches it.
     */
    val loadingObservable = MutableLiveData<LoadingType>()
    /** The profile list could not be had; the screen then offers only "Add". */
    val noResponseObservable = MutableLiveData<String>()
    /**
     * Nullable because Gson returns null when the "data" element is absent.
     */
    val profileDetail = MutableLiveData<AccountProfileModel.Profile?>()
    /**
     * Receives the server's message when the detail call is refused, instead of the general
     * errorMessage toast.
     */
    val profileDetailError = MutableLiveData<String>()
    val profileAvatars = MutableLiveData<List<AccountProfileAvatarModel>?>()
    val profileFavourites = MutableLiveData<List<AccountProfileFavouriteModel>?>()

    /**
     * The results of changing calls are private and exposed read-only through the functions below,
     * so only this ViewModel sets them.
     */
    private val profileAdded = MutableLiveData<AccountProfileModel.Profile>()
    private val profileEdited = MutableLiveData<AccountProfileModel.Profile>()
    private val favouriteEdited = MutableLiveData<AccountProfileModel.Profile>()
    /**
     * Holds the server's message text rather than an id, because deleteProfile publishes the
     * answer's "message".
     */
    private val profileDeleted = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()
    /**
     * Only exceptions thrown by a request land here; a refused answer never does.
     */
    private val stateError = MutableLiveData<StateError>()

    /** The profile whose detail was asked for last; its favourites are marked as chosen. */
    private var detailProfileId = ""

    /**
     * Each getter shares its name with the function that starts the call, e.g. addProfile()
     * returns the observable and addProfile(profile) sends the request; editProfile,
     * editFavouriteProfile and deleteProfile pair the same way.
     */
    fun addProfile(): LiveData<AccountProfileModel.Profile> = profileAdded

    fun editProfile(): LiveData<AccountProfileModel.Profile> = profileEdited

    fun editFavouriteProfile(): LiveData<AccountProfileModel.Profile> = favouriteEdited

    fun deleteProfile(): LiveData<String> = profileDeleted

    fun showError(): LiveData<String> = errorMessage

    fun getStateErrorObservable(): LiveData<StateError> = stateError

    /**
     * The account's profiles, then the "Add" entry while the account may hold more. The list
     * loaded at start is used unless [reload] asks the server again (back from editing).
     */
    fun getAccountProfile(reload: Boolean) {
        // AccountProfileManager's instance serves as a list cache shared across screens; a
        // successful load below replaces it.
        val loaded = AccountProfileManager.getInstance()
        if (!reload && loaded != null) {
            showProfiles(loaded)
            return
        }
        // A refused answer goes to noResponseObservable rather than the toast, and retry re-enters
        // with the same reload flag, so a retried reload still skips the cache.
        call({ repository.getProfiles() }, retry = { getAccountProfile(reload) }, onFailure = { noResponseObservable.value = it }) { json ->
            val model = gson.fromJson(json.get("data"), AccountProfileModel::class.java)
            AccountProfileManager.setInstance(model)
            showProfiles(model)
        }
    }

    private fun showProfiles(model: AccountProfileModel) {
        // Copied into a new ArrayList so appending the "Add" entry leaves the cached model's list
        // unchanged.
        val list = ArrayList(model.profiles)
        // A missing or non-numeric maxProfile counts as 0, which hides the "Add" entry. Example: 3
        // profiles with maxProfile "5" give 4 items, and 5 profiles give 5 items with no entry.
        val max = model.maxProfile?.toIntOrNull() ?: 0
        if (list.size < max) {
            list.add(AccountProfileModel.Profile("5", "Thêm", "", "", "", "", "", "", "", "", 0, 1))
        }
        profileList.value = list
    }

    /** Tells the server the first-run choice has been shown. */
    fun updateFirst() {
        // The answer is not read and runCatching swallows any failure, so nothing is published and
        // no loading is shown.
        viewModelScope.launch {
            runCatching { repository.updateFirst() }
        }
    }

    fun getAccountProfileDetail(profileId: String) {
        // Stored before the request, so a later getFavourites asks for this profile's favourites
        // even if the detail call fails.
        detailProfileId = profileId
        call({ repository.getProfileDetail(profileId) }, retry = { getAccountProfileDetail(profileId) }, onFailure = { profileDetailError.value = it }) { json ->
            profileDetail.value = gson.fromJson(json.get("data"), AccountProfileModel.Profile::class.java)
        }
    }

    fun getAvatars() {
        // Parsed through a TypeToken because "data" is a list; a refusal goes to the default toast
        // through errorMessage.
        call({ repository.getAvatars() }, retry = { getAvatars() }) { json ->
            profileAvatars.value = gson.fromJson(json.get("data"), object : TypeToken<List<AccountProfileAvatarModel>>() {}.type)
        }
    }

    fun getFavourites() {
        // Uses detailProfileId, which is empty until getAccountProfileDetail has run; retry reads
        // it again, so a detail request made in between changes which profile a retry asks for.
        call({ repository.getFavourites(detailProfileId) }, retry = { getFavourites() }) { json ->
            profileFavourites.value = gson.fromJson(json.get("data"), object : TypeToken<List<AccountProfileFavouriteModel>>() {}.type)
        }
    }

    fun addProfile(profile: AccountProfileModel.Profile) {
        // The profile as returned by the server, not the one passed in, is what profileAdded
        // receives; editProfile and editFavouriteProfile below work the same way.
        call({ repository.createProfile(profile) }, retry = { addProfile(profile) }) { json ->
            profileAdded.value = gson.fromJson(json.get("data"), AccountProfileModel.Profile::class.java)
        }
    }

    fun editProfile(profile: AccountProfileModel.Profile) {
        call({ repository.editProfile(profile) }, retry = { editProfile(profile) }) { json ->
            profileEdited.value = gson.fromJson(json.get("data"), AccountProfileModel.Profile::class.java)
        }
    }

    /**
     * favourite is sent as a single string; the server's updated profile goes to favouriteEdited.
     */
    fun editFavouriteProfile(profileId: String, favourite: String) {
        call({ repository.editFavourite(profileId, favourite) }, retry = { editFavouriteProfile(profileId, favourite) }) { json ->
            favouriteEdited.value = gson.fromJson(json.get("data"), AccountProfileModel.Profile::class.java)
        }
    }

    fun deleteProfile(profileId: String) {
        // When the answer has no "message", the empty string is published.
        call({ repository.deleteProfile(profileId) }, retry = { deleteProfile(profileId) }) { json ->
            profileDeleted.value = json.getString("message", "")
        }
    }

    /**
     * Runs one call with the loading indicator: a success goes to [onSuccess], a refusal's message
     * to [onFailure] (a toast by default), a call that could not be made to the retry dialog.
     */
    private fun call(
        request: suspend () -> JsonObject,
        retry: () -> Unit,
        onFailure: (String) -> Unit = { errorMessage.value = it },
        onSuccess: (JsonObject) -> Unit
    ) {
        // The LiveData values are set directly, which relies on viewModelScope running its
        // coroutines on the main thread.
        viewModelScope.launch {
            loadingObservable.value = LoadingType.ProgressBar
            // runCatching catches any exception from the request, and such a failure goes to
            // stateError, never to onFailure.
            val result = runCatching { request() }
            // The indicator is hidden before either outcome is handled, so handlers run with it
            // already gone.
            loadingObservable.value = LoadingType.Hide
            // A missing "result" is passed on as -1; only a code accepted by isResponseCodeSuccess
            // reaches onSuccess.
            result.onSuccess { json ->
                if (isResponseCodeSuccess(json.getInt("result", -1))) onSuccess(json)
                else onFailure(json.getString("message", ""))
            }.onFailure {
                // The retry lambda is handed to the observer, which can run it to repeat the same
                // call with the same arguments.
                stateError.value = StateError(it, retry)
            }
        }
    }
}
