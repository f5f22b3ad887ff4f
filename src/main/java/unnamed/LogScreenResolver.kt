/*
 * Chooses the log screen from the module's service id alone; the list screen reuses the home rule,
 * so the two always agree.
 */
package unnamed

/**
 * The behaviour-log screen of a module's VOD home and VOD list screens. The tree keeps no
 * per-module screen names: the live-TV module logs as CHANNEL_HOME, every other module as HOME.
 */
object LogScreenResolver {

    fun provideLogBehaviourScreenNameByModuleServiceIdHomeVod(moduleServiceId: String): LogScreen =
        if (moduleServiceId == ServiceType3.CHANNEL.value) LogScreen.CHANNEL_HOME else LogScreen.HOME

    fun provideLogBehaviourScreenNameByModuleServiceIdListVod(moduleServiceId: String): LogScreen =
        provideLogBehaviourScreenNameByModuleServiceIdHomeVod(moduleServiceId)
}
