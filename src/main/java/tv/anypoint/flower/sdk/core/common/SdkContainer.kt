/*
 * Acts as a process-wide registry reached through instance. init copies the platform's objects and
 * factories into string-keyed maps, the typed getters cast them on every read, and get caches one
 * object per ClassName. init clears only that cache, so calling it again overwrites or adds
 * entries but never removes old ones.
 */
package tv.anypoint.flower.sdk.core.common

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import tv.anypoint.flower.sdk.core.ads.AdUrlMacro
import tv.anypoint.flower.sdk.core.ads.FillerAdsManager
import tv.anypoint.flower.sdk.core.cache.CacheManager
import tv.anypoint.flower.sdk.core.device.DeviceService
import tv.anypoint.flower.sdk.core.ima.GoogleAdsManager
import tv.anypoint.flower.sdk.core.manifest.ManifestParser
import tv.anypoint.flower.sdk.core.xml.XmlUtil

/**
 * Holds the objects the SDK shares. The platform hands them over in
 * [tv.anypoint.flower.sdk.core.LifecycleManager.init]: instances by property name
 * (`httpClient`, `xml`, `deviceService`, `cacheManager`, `errorLogSender`, `googleAdsManager`)
 * and factories (`() -> Any`) by [ClassName] name.
 */
class SdkContainer {
    enum class ClassName { MANIPULATION_SERVER, AD_PLAYER, MANIFEST_PARSER }

    private val instances = mutableMapOf<String, Any?>()
    private val factories = mutableMapOf<String, () -> Any>()
    private val singletons = mutableMapOf<ClassName, Any>()

    @Suppress("UNCHECKED_CAST")
    fun init(instances: MutableMap<*, *>, factories: MutableMap<*, *>) = synchronized(this) {
        // Clearing the cache makes get build fresh objects from the newly given factories.
        singletons.clear()
        instances.forEach { (k, v) -> this.instances[k.toString()] = v }
        factories.forEach { (k, v) -> this.factories[k.toString()] = v as () -> Any }
    }

    /**
     * A missing or null entry throws; googleAdsManager alone is read directly, so it may be absent
     * and then gives null.
     */
    private fun instance(name: String): Any =
        instances[name] ?: throw IllegalStateException("flower sdk: no '$name' given to LifecycleManager.init")

    /**
     * Each read looks the map up again, so a later init is seen at once, and a value of the wrong
     * type throws ClassCastException.
     */
    val httpClient: HttpClient get() = instance("httpClient") as HttpClient
    val xml: XmlUtil get() = instance("xml") as XmlUtil
    val deviceService: DeviceService get() = instance("deviceService") as DeviceService
    val cacheManager: CacheManager get() = instance("cacheManager") as CacheManager
    val errorLogSender: ErrorLogSender get() = instance("errorLogSender") as ErrorLogSender
    val googleAdsManager: GoogleAdsManager? get() = instances["googleAdsManager"] as GoogleAdsManager?

    val fillerAdsManager: FillerAdsManager by lazy { FillerAdsManager() }
    /**
     * Lazy and kept for the life of the container; init does not reset it.
     */
    val adUrlMacro: AdUrlMacro by lazy { AdUrlMacro() }
    /**
     * Unknown JSON keys are skipped when decoding.
     */
    val json: Json by lazy { Json { ignoreUnknownKeys = true } }

    /** One shared object of [name], made on first use. */
    fun get(name: ClassName): Any = synchronized(this) { singletons.getOrPut(name) { new(name) } }

    /** A new object of [name] from its factory. */
    fun new(name: ClassName): Any {
        // A registered factory takes precedence. Otherwise only MANIFEST_PARSER has a built-in
        // default, so AD_PLAYER with no factory throws IllegalStateException.
        factories[name.name]?.let { return it() }
        return when (name) {
            ClassName.MANIFEST_PARSER -> ManifestParser()
            else -> throw IllegalStateException("flower sdk: no factory for $name")
        }
    }

    /**
     * The container is created once, along with the class. Java reaches it through getInstance,
     * and the JvmName keeps the property getter from clashing with that method's JVM name.
     */
    companion object {
        @get:JvmName("instanceValue")
        val instance: SdkContainer = SdkContainer()

        @JvmStatic
        fun getInstance(): SdkContainer = instance
    }
}
