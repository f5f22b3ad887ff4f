/*
 * Sends the app to an entry screen in a fresh task. restart wipes stored session and account data
 * and restartWithoutReAuthenticate keeps it. Both reset config and timers and issue a new
 * behaviour-log UUID before opening the splash screen; startEMC and startLogin open their screens
 * with fewer resets.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import vn.brivinia.mytvb2c.base.BaseActivity
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.emc.ui.splash.EmcSplashScreenActivity
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager
import vn.brivinia.mytvb2c.utils.StorageUtils
import vn.brivinia.mytvb2c.views.login.activities.LoginActivity
import vn.brivinia.mytvb2c.views.splash.SplashScreenActivity

object AppNavigator {

    /**
     * Clears both the startup and the general timers so timings after a relaunch start from zero.
     */
    fun resetTracking() {
        StartupTimeTracker.INSTANCE.resetTimeStartAppTracking()
        TimeTracker.resetTimeTracking()
    }

    fun closeApp(activity: Activity) {
        (activity as? BaseActivity)?.disconnectSocket()
        // Drops the socket first, then finishes this activity and those below it in the task that
        // share its affinity.
        activity.finishAffinity()
    }

    fun restart(context: Context) {
        StorageUtils.apply {
            clearSession()
            deleteAuthenDomain()
            removeResponse()
            saveEMCMode(false)
        }
        AccountProfileManager.clearData()
        AppConfig.reset()
        resetTracking()

        // NEW_TASK lets a non-Activity context start the screen, and with CLEAR_TASK the old task
        // is emptied so the splash becomes its root.
        val intent = Intent(context, SplashScreenActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        // Each relaunch gets a new log UUID, made of the device id followed by the current time in
        // milliseconds.
        LogBehaviourManager.setLogBehaviourUUID(
            App.getAndroidId() + System.currentTimeMillis()
        )
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }

    fun restartWithoutReAuthenticate(context: Context) {
        // Unlike restart, nothing in StorageUtils or AccountProfileManager is cleared; only config
        // and timers are reset.
        AppConfig.reset()
        resetTracking()
        val intent = Intent(context, SplashScreenActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        LogBehaviourManager.setLogBehaviourUUID(
            App.getAndroidId() + System.currentTimeMillis()
        )
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }

    fun startEMC(context: Context) {
        // Resets the timers but neither the config nor the log UUID, unlike the two restart paths.
        resetTracking()
        val intent = Intent(context, EmcSplashScreenActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }

    /**
     * Performs no resets; it only replaces the task with the login screen.
     */
    fun startLogin(context: Context) {
        val intent = Intent(context, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }
}
