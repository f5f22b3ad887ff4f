/*
 * Shows the chosen profile's name and avatar, then runs up to two server calls in order inside
 * lifecycleScope: change the session's profile, then fetch the configuration. Each call runs only
 * when its extra asks for it. Once the change has passed, the profile becomes current and is saved
 * as the last one. When both steps are done, the main screen replaces the whole task. Any failed
 * step stops the sequence and offers a retry, which reruns load from the start.
 */
package vn.brivinia.mytvb2c.views.profiles.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import unnamed.AccountProfileLoadingModule
import unnamed.AccountProfileLoadingRepository
import unnamed.AccountProfileManager
import unnamed.getInt
import unnamed.getString
import unnamed.isResponseCodeSuccess
import unnamed.showErrorWithQRCode
import unnamed.showMessage
import vn.brivinia.mytvb2c.R
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.model.AccountProfileModel
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.main.MainActivity
import vn.brivinia.mytvb2c.widget.CustomImageView
import vn.brivinia.mytvb2c.widget.CustomTextView

/**
 * Loads the chosen profile, then opens the main screen. Extras: Change_Profile_Obj (the profile),
 * Change_Profile (tell the server the session now watches as this profile) and Get_Config (fetch
 * the app configuration for it, needed when the profile type changes). The other extras (from the
 * splash) are passed on to the main screen.
 */
class AccountProfileLoadingActivity : BaseActivity() {

    /**
     * The repository comes from AccountProfileLoadingModule rather than being passed in.
     */
    private val repository: AccountProfileLoadingRepository =
        AccountProfileLoadingModule.provideAccountProfileLoadingRepository()

    /**
     * Kept so that a retried load uses the same profile.
     */
    private var profile: AccountProfileModel.Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's layout is inflated into the base activity's main_frame rather than set as
        // the content view.
        layoutInflater.inflate(R.layout.activity_account_profile_loading, findViewById<ViewGroup>(R.id.main_frame), true)
        profile = intent.getParcelableExtra("Change_Profile_Obj")
        // Without a profile extra there is nothing to load, and the activity closes at once.
        val chosen = profile ?: return finish()
        findViewById<CustomTextView>(R.id.txt_profile_name).text = chosen.profileName
        Glide.with(this).load(chosen.avatarImg).error(R.drawable.ic_avatar_profile_default).circleCrop()
            .into(findViewById<CustomImageView>(R.id.img_profile_avatar))
        load()
    }

    private fun load() {
        val chosen = profile ?: return
        val changeProfile = intent.getBooleanExtra("Change_Profile", false)
        val getConfig = intent.getBooleanExtra("Get_Config", false)
        lifecycleScope.launch {
            // A failed change stops here, before the current profile is touched.
            if (changeProfile && !succeeded(repository.change(chosen.profileId))) return@launch
            // The profile is current from here on: the configuration is the one of this profile.
            AccountProfileManager.currentProfile = chosen
            // The profile is saved before the configuration call, so it stays current and saved
            // even when that call later fails.
            StorageUtils.saveLastProfileId(chosen.profileId)
            // A retry reruns load from the start, so the change call is repeated along with the
            // configuration.
            if (getConfig && !succeeded(repository.config())) return@launch
            openMain()
        }
    }

    /** A refused or failed call offers to try again or to go back. */
    private fun succeeded(result: Result<JsonObject>): Boolean {
        // A thrown or failed call shows the error with a retry of the whole load.
        val json = result.getOrElse {
            showErrorWithQRCode(it, { load() })
            return false
        }
        // A missing result field reads as -1 and is treated as refused. The server's message is
        // then shown with "retry", which reruns load, and "back", which closes this screen.
        if (isResponseCodeSuccess(json.getInt("result", -1))) return true
        showMessage(json.getString("message", ""), getString(R.string.action_retry), { load() },
            getString(R.string.action_back), { finish() })
        return false
    }

    private fun openMain() {
        val main = Intent(this, MainActivity::class.java).apply {
            // Copies every extra from the splash, then removes the three this screen consumed.
            intent.extras?.let { putExtras(it) }
            removeExtra("Change_Profile_Obj")
            removeExtra("Change_Profile")
            removeExtra("Get_Config")
            // Clears the task, so Back from the main screen does not return to the loading or
            // profile screens.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(main)
        finish()
    }

    /**
     * The repository's call returns a Result whose type parameter is not visible here, so it is
     * cast to Result<JsonObject> for succeeded.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun AccountProfileLoadingRepository.config(): Result<JsonObject> =
        getConfig_IoAF18A() as Result<JsonObject>

    @Suppress("UNCHECKED_CAST")
    private suspend fun AccountProfileLoadingRepository.change(profileId: String): Result<JsonObject> =
        changeProfile_gIAlu_s(profileId) as Result<JsonObject>
}
