/*
 * Keeps a file cache under the app's cache directory for text fetched by URL and for streamed HTTP
 * responses, fetching through the SDK's shared HTTP client on a miss. loadData and loadStream each
 * run on an IO coroutine and hand it back wrapped in a DeferredStub. On a miss they reject non-2xx
 * responses, ask makeRoom whether the entry fits, and write it to disk only when it does. makeRoom
 * evicts the least recently modified top-level entries first, and loadData touches a file's
 * modification time on every hit, so eviction follows recent use.
 */
package tv.anypoint.flower.android.sdk.cache

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import tv.anypoint.flower.android.sdk.common.FileUtils
import tv.anypoint.flower.sdk.core.cache.CacheManager
import tv.anypoint.flower.sdk.core.cache.StreamCacheResponse
import tv.anypoint.flower.sdk.core.common.SdkContainer
import tv.anypoint.flower.sdk.core.util.DeferredStub
import tv.anypoint.flower.sdk.core.util.DeferredStubImpl
import tv.anypoint.flower.sdk.core.util.FLogging
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentLength
import io.ktor.http.HeadersBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream

class DiskCacheManager(private val context: Context) : CacheManager {
    /**
     * Both text entries (one subdirectory per key) and stream entries (under _c) live here, so
     * makeRoom counts and evicts across both kinds.
     */
    private val cacheDir = File(context.cacheDir, cacheDirSuffix)
    /**
     * Lazy, so SdkContainer.instance is first read on the first network fetch rather than when the
     * manager is built.
     */
    private val httpClientLazy = lazy { SdkContainer.instance.httpClient }
    private val httpClient get() = httpClientLazy.value

    init {
        logger.info { "cacheDir: $cacheDir" }

        if (isCacheEnabled() && !cacheDir.exists()) {
            cacheDir.mkdirs()
        }
    }

    /**
     * Returns whether an entry of size fits, deleting old entries as a side effect even when it
     * ends up returning false. Example: free 600 MiB, used 190 MiB, size 20 MiB fails because 210
     * > 200; deleting a 15 MiB entry gives used 175 and free 615, so 195 <= 200 and 595 >= 500 and
     * it returns true.
     */
    fun makeRoom(size: Int): Boolean {
        var freeSize = FileUtils.getFreeSpace(cacheDir)
        // A null listing, such as from a missing directory, counts as zero used bytes.
        var usedSize = cacheDir.listFiles()?.sumOf { FileUtils.computeSize(it) } ?: 0L

        // Deletes the oldest files first until there is room for the new entry
        cacheDir.listFiles()?.sortedWith(LastModifiedComparator())?.iterator()?.run {
            while (true) {
                // Both conditions must hold: at least maxCacheSize (500 MiB) of disk must stay
                // free after the write, and the directory's usage plus the entry must not exceed
                // lowWaterMark (200 MiB). usedSize is read once and is reduced as entries are
                // deleted, and deleting also raises freeSize.
                if (freeSize - size >= maxCacheSize && usedSize + size <= lowWaterMark) {
                    logger.verbose { "can cache - cache size: $size, freeSize: $freeSize, usedSize: $usedSize" }
                    return true
                }
                // Every entry has been deleted and the new one still does not fit.
                if (!hasNext()) {
                    logger.debug { "can't cache - cache size: $size, freeSize: $freeSize, usedSize: $usedSize" }
                    return false
                }
                val file = next()
                val entrySize = FileUtils.computeSize(file)
                freeSize += entrySize
                usedSize -= entrySize
                file.deleteRecursively()
            }
        }

        // Reached only when listFiles returns null, since the loop above exits only by returning.
        return false
    }

    override fun loadData(key: String, url: String): DeferredStub<String> {
        return DeferredStubImpl(
            CoroutineScope(Dispatchers.IO).async {
                logger.verbose { "loadData - key: $key, url: $url" }

                // Entries are grouped in a directory per key, so one eviction in makeRoom removes
                // every cached URL under that key at once.
                val cacheFile = File(cacheDir, "$key/${url.hashCode()}")
                if (isCacheEnabled() && cacheFile.exists()) {
                    // Update last modified time
                    cacheFile.setLastModified(System.currentTimeMillis())
                    logger.verbose { "read from cache - url: $url" }

                    cacheFile.readText()
                } else {
                    val request = HttpRequestBuilder()
                    request.url(url)
                    val response = HttpStatement(request, httpClient).execute()
                    // A non-2xx status fails the returned deferred with IOException and nothing is
                    // cached.
                    if (response.status.value !in 200..299) {
                        throw IOException("failed to get response body - $url")
                    }

                    val data = response.bodyAsText()
                    // makeRoom is given the character count of the text.
                    if (isCacheEnabled() && makeRoom(data.length)) {
                        logger.verbose { "write to cache - url: $url" }
                        FileUtils.ensureFileExists(cacheFile)
                        cacheFile.writeText(data)
                    }

                    // The fetched text is returned whether or not it was written to the cache.
                    data
                }
            }
        )
    }

    override fun loadStream(originalUrl: String, requestBuilder: HttpRequestBuilder): DeferredStub<StreamCacheResponse> {
        return DeferredStubImpl(
            CoroutineScope(Dispatchers.IO).async {
                // The cache key is the hash of originalUrl, not of the URL in requestBuilder.
                val key = originalUrl.hashCode()
                val cacheRoot = File(cacheDir, "_c/$key")
                val cacheFile = File(cacheRoot, "data")

                // isStreamCacheEnabled returns false, so every call currently takes the network
                // branch below.
                if (isCacheEnabled() && isStreamCacheEnabled() && cacheRoot.exists()) {
                    // Load from cache

                    logger.verbose { "load from cache - key: $key, url: ${requestBuilder.url}" }
                    // Only 2xx responses are stored and the status itself is not saved, so cached
                    // responses report 200.
                    val status = HttpStatusCode.OK
                    // Rebuilds Headers from a serialized map of header names to value lists.
                    val headers = ObjectInputStream(FileInputStream(File(cacheRoot, "headers"))).use {
                        it.readObject() as Map<String, List<String>>
                    }.let {
                        val builder = HeadersBuilder()
                        for (entry in it.entries) {
                            builder.appendAll(entry.key, entry.value)
                        }
                        builder.build()
                    }

                    val channel = FileInputStream(cacheFile).toByteReadChannel()

                    return@async StreamCacheResponse(originalUrl, status, headers, channel)
                } else {
                    // make request
                    val response = HttpStatement(requestBuilder, httpClient).execute()
                    if (response.status.value !in 200..299) {
                        throw IOException("failed to get response body - ${requestBuilder.url}")
                    }

                    // caching collect data
                    val cacheAvailable = if (isCacheEnabled() && isStreamCacheEnabled()) {
                        // This branch needs the response to declare a Content-Length so makeRoom
                        // can be asked before the body is read.
                        val contentLength = response.contentLength()!!
                        makeRoom(contentLength.toInt())
                    } else {
                        false
                    }

                    logger.verbose { "cacheAvailable: $cacheAvailable, key: $key, url: ${requestBuilder.url}" }

                    val status = response.status
                    val headers = response.headers
                    if (cacheAvailable) {
                        // Headers are written up front; the body file is filled only as the caller
                        // reads the channel through CachingInputStream.
                        val headersFile = File(cacheRoot, "headers")
                        FileUtils.ensureFileExists(headersFile)
                        ObjectOutputStream(FileOutputStream(headersFile)).use { os ->
                            os.writeObject(headers)
                        }
                    }
                    val channel = response.bodyAsChannel().toInputStream().let {
                        if (cacheAvailable) {
                            CachingInputStream(it, cacheFile)
                        } else {
                            it
                        }
                    }.toByteReadChannel()

                    return@async StreamCacheResponse(originalUrl, status, headers, channel)
                }
            }
        )
    }

    /**
     * Orders files oldest modification time first, which makes makeRoom evict least recently used
     * entries first.
     */
    class LastModifiedComparator : Comparator<File> {
        override fun compare(first: File, second: File): Int {
            return compareValues(first.lastModified(), second.lastModified())
        }
    }

    companion object : FLogging() {
        private const val cacheDirSuffix = "_r"
        /**
         * Bytes of disk that must remain free after a write, not a limit on the directory's own
         * size.
         */
        private const val maxCacheSize = 500 * 1024 * 1024
        private const val lowWaterMark = 200 * 1024 * 1024
        /**
         * Returns true unconditionally, so every caching check in this class depends only on the
         * other conditions.
         */
        private fun isCacheEnabled(): Boolean {
            return true
        }

        // Stream caching is switched off
        private fun isStreamCacheEnabled(): Boolean {
            return false
        }
    }
}
