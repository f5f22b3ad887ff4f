/*
 * Sets up process-wide state when the application is created. It records itself as the shared
 * instance, registers AppConfig's activity tracker, and reads the device id, user agent and DRM
 * level into companion fields. It then seeds the behaviour-log id and starts CjmManager. The
 * companion exposes these values to Kotlin and Java alike and opens the Room database on first
 * access.
 */
package vn.brivinia.mytvb2c.common

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import androidx.room.Room
import unnamed.CjmManager
import unnamed.ErrorCodeHelper
import vn.brivinia.mytvb2c.data.MyTVDB
import vn.brivinia.mytvb2c.log.behaviour.LogBehaviourManager

/**
 * The Application: process-wide access to the app context and the device values every request
 * carries (android id, user agent, Widevine security level).
 */
class App : Application(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    private val component by lazy { unnamed.AppSingletonComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        // Set first, so the steps below can reach App.instance; reading instance before onCreate
        // throws, because app is lateinit.
        app = this
        registerActivityLifecycleCallbacks(AppConfig.activityTracker)
        androidId = readAndroidId()
        userAgent = ErrorCodeHelper.provideUserAgent(this)
        drmLevel = ErrorCodeHelper.getDrmLevel()
        // Each run of the app gets its own behaviour-log id, as AppNavigator.restart does.
        LogBehaviourManager.setLogBehaviourUUID(androidId + System.currentTimeMillis())
        // CleverTap (account from the manifest) for the app's analytics events and in-app messages.
        CjmManager.init(this)
    }

    /**
     * Settings.Secure may return null, which becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String =
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    companion object {
        private lateinit var app: App

        /** The running Application. */
        val instance: App
            /**
             * Renamed on the JVM so it does not clash with getInstance below; androidId and
             * getAndroidId are paired the same way.
             */
            @JvmName("instanceValue") get() = app

        @JvmStatic
        fun getInstance(): App = app

        /** Device id: ANDROID_ID, replaced by the box serial on VNPT boxes (DeviceInfo2). */
        var androidId: String = ""
            @JvmName("androidIdValue") get
            @JvmStatic set

        /** The id before DeviceInfo2 replaced it with the box serial. */
        @JvmStatic
        var androidIdOld: String = ""

        @JvmStatic
        fun getAndroidId(): String = androidId

        /** User-Agent header of every API call (ErrorCodeHelper.provideUserAgent). */
        var userAgent: String = ""

        /** Widevine security level, sent as drm_level. */
        var drmLevel: String = ""

        /** The app's Room database (stored recommendations, watched services), opened on first use. */
        val appDatabase: MyTVDB by lazy { Room.databaseBuilder(app, MyTVDB::class.java, "mytv.db").build() }
    }
}
