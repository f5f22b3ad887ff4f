/*
 * A shared doOnNext consumer: for a successful profile response it parses data into an
 * AccountProfileModel and gives it to AccountProfileManager, while other results pass by
 * untouched.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.AccountProfileModel

class ProfileCallback : (JsonObject) -> Unit {
    companion object {
        @JvmStatic
        val instance = ProfileCallback()
    }

    override fun invoke(cd: JsonObject) {
        val result = cd.getInt("result", -1)
        if (isResponseCodeSuccess(result)) {
            StartupTimeTracker.INSTANCE.checkTimeStartApp("t3")
            val model =
                Gson().fromJson(cd.get("data"), AccountProfileModel::class.java)
            AccountProfileManager.setInstance(model)
        }
    }
}
