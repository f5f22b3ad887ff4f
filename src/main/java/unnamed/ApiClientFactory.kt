/*
 * Builds Retrofit service proxies on OkHttp clients whose interceptors set a User-Agent header,
 * can add a bearer Authorization header from the stored session, and in user-debug builds pass the
 * request URL through ErrorCodeHelper.buildNewHttpUrl. create and createV2 choose between
 * createClient and createRewriteClient, createForLog uses createLogClient, and each client hands
 * every request to one of the intercept functions. The auth and rewrite interceptors turn a 401
 * whose JSON body reports an invalid session into a 200 with the same body, reading it through
 * readBodyAsString and isPrintableBody. The session is read on every request, so a new login takes
 * effect without rebuilding any client.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Retrofit
import vn.brivinia.mytvb2c.BuildConfig
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.helper.EnvironmentHelper
import vn.brivinia.mytvb2c.utils.StorageUtils
import java.io.EOFException
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal object ApiClientFactory {

    /*retrofit builder*/
    fun <T> create(
            classType: Class<T>, baseUrl: String = EnvironmentHelper.baseApiUrl,
            timeout: Long = 10, withAuth: Boolean = false, isCustomBaseUrl: Boolean = false
    ): T {
        // User-debug builds use the client that rebuilds each request URL; other builds, and a
        // custom base URL, send to baseUrl unchanged.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(if (BuildConfig.isUserDebug && !isCustomBaseUrl) createRewriteClient(timeout, withAuth)
                else createClient(timeout, withAuth))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        // The proxy sends every call through the chosen client, so the headers and the 401 mapping
        // apply to every method of classType.
        return retrofit.create(classType)
    }

    /** A call to a server the configuration has not named yet fails without a request. */
    suspend fun <T> call(baseUrl: String = EnvironmentHelper.baseApiUrl, block: suspend () -> T): Result<T> =
        if (baseUrl.isEmpty()) Result.failure(IllegalStateException("server not configured"))
        else PageBuilderParams.exec(block)

    /**
     * The interceptor that adds headers and rebuilds the URL is attached only in user-debug
     * builds; otherwise only the User-Agent and Authorization headers are added.
     */
    fun <T> createForLog(classType: Class<T>, baseUrl: String, timeout: Long, withAuth: Boolean): T {
        // Uses the same Gson and RxJava2 setup as create, but neither branch of createLogClient
        // maps a 401, so the caller gets it unchanged.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createLogClient(timeout, withAuth))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(classType)
    }

    /*retrofit builder*/
    fun <T> createV2(
            classType: Class<T>, baseUrl: String = EnvironmentHelper.baseApiUrl,
            timeout: Long = 10
    ): T {
        // The Scalars converter maps bodies to String and primitive types instead of JSON objects,
        // and createClient gets withAuth false, so no Authorization header is sent and no URL
        // rewrite happens even in user-debug builds.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createClient(timeout))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(classType)
    }

    /**
     * Both timeouts are in seconds, so the default 10 allows 10 s to connect and 10 s between
     * reads; withAuth is captured once, when the client is built.
     */
    fun createClient(timeout: Long = 10, withAuth: Boolean = false): OkHttpClient {
        var httpClientBuilder = OkHttpClient.Builder()
                .readTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS)

        httpClientBuilder.addInterceptor(Interceptor { chain ->
            interceptWithAuth(withAuth, chain)
        })
        return httpClientBuilder.build()
    }

    // Like createClient, but the request URL is rebuilt before sending
    fun createRewriteClient(timeout: Long, withAuth: Boolean): OkHttpClient {
        var httpClientBuilder = OkHttpClient.Builder()
                .readTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS)

        httpClientBuilder.addInterceptor(Interceptor { chain ->
            interceptWithBaseUrl(withAuth, chain)
        })
        return httpClientBuilder.build()
    }

    /*CASE: LOG SAVE API IN WEB*/
    fun createLogClient(timeout: Long, withAuth: Boolean): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
                .readTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS)
        if (BuildConfig.isUserDebug) {
            httpClientBuilder.addInterceptor(Interceptor { chain ->
                interceptForLog(withAuth, chain)
            })
        } else {
            httpClientBuilder.addInterceptor(Interceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                        .header("User-Agent", App.userAgent)
                if (withAuth)
                    requestBuilder.header("Authorization", "Bearer ${StorageUtils.session}")
                chain.proceed(requestBuilder.build())
            })
        }
        return httpClientBuilder.build()
    }

    // Looks at up to 16 code points of the first 64 bytes for control characters
    fun isPrintableBody(buffer: Buffer?): Boolean {
        // A missing buffer counts as not printable, which makes readBodyAsString return an empty
        // string.
        if (buffer == null) return false
        return try {
            // Copying into a separate buffer leaves the original bytes unread, so the body can
            // still be consumed later; a 10-byte body is copied whole, and a 1 KB body only for
            // its first 64 bytes.
            val readCount = minOf(64L, buffer.size())
            val head = Buffer()
            buffer.copyTo(head, 0, readCount)
            var checked = 0
            // A multi-byte character cut off at the 64-byte limit makes readUtf8CodePoint throw
            // EOFException, which the catch below turns into false.
            while (checked < 16 && !head.exhausted()) {
                val cp = head.readUtf8CodePoint()
                checked += 1
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass; a NUL byte fails.
                if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    fun readBodyAsString(body: ResponseBody?): String {
        return try {
            val source = body?.source()
            // request(Long.MAX_VALUE) buffers the whole body without consuming it, and reading a
            // clone leaves those bytes in place for whoever reads the response next.
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer()
            if (isPrintableBody(buffer)) {
                buffer?.clone()?.readUtf8() ?: ""
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    fun interceptWithAuth(withAuth: Boolean, chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Request customization: add request headers

        val requestBuilder = original.newBuilder()
                .header("User-Agent", App.userAgent)

        if (withAuth)
            requestBuilder.header("Authorization", "Bearer ${StorageUtils.session}")

        val request = requestBuilder.build()

        val response: Response = chain.proceed(request)

        // A 401 whose body reports an invalid session is passed on as 200 so the body can be read
        if (response.code() == 401) {
            val bodyStr = response.body()?.let { readBodyAsString(it) } ?: ""
            // A missing body, a null toJsonObj result or an absent result field all give -1 before
            // isResponseCodeSessionInvalid decides.
            val isInvalid = isResponseCodeSessionInvalid(bodyStr.toJsonObj()?.getInt("result", -1) ?: -1)
            if (isInvalid) {
                // newBuilder keeps the headers and the original request, so only the status, the
                // message and a body rebuilt from the string already read change.
                return response.newBuilder()
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), bodyStr))
                        .build()
            }
        }

        // Any other status, including a 401 not judged invalid, is returned untouched.
        return response
    }

    /**
     * Adds the same headers and 401 mapping as interceptWithAuth, but sends the request to the URL
     * returned by ErrorCodeHelper.buildNewHttpUrl.
     */
    fun interceptWithBaseUrl(withAuth: Boolean, chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Request customization: add request headers

        val requestBuilder = original.newBuilder()
                .header("User-Agent", App.userAgent)

        if (withAuth)
            requestBuilder.header("Authorization", "Bearer ${StorageUtils.session}")
        //REPLACE & BUILD AGAIN URL
        val url = original.url()
            .let {
                ErrorCodeHelper.buildNewHttpUrl(it)
            }
        // The headers set above stay on the same builder, so the rewritten request keeps
        // User-Agent and Authorization.
        val request = requestBuilder.url(url).build()
        val response = chain.proceed(request)

        // A 401 whose body reports an invalid session is passed on as 200 so the body can be read
        if (response.code() == 401) {
            val bodyStr = response.body()?.let { readBodyAsString(it) } ?: ""
            val isInvalid = isResponseCodeSessionInvalid(bodyStr.toJsonObj()?.getInt("result", -1) ?: -1)
            if (isInvalid) {
                return response.newBuilder()
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), bodyStr))
                        .build()
            }
        }

        return response
    }

    /**
     * Adds headers and rewrites the URL like interceptWithBaseUrl, but returns the response as
     * received, with no 401 mapping.
     */
    fun interceptForLog(withAuth: Boolean, chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Request customization: add request headers

        val requestBuilder = original.newBuilder()
                .header("User-Agent", App.userAgent)
        if (withAuth)
            requestBuilder.header("Authorization", "Bearer ${StorageUtils.session}")
        //REPLACE & BUILD AGAIN URL
        val url = original.url()
        requestBuilder.url(ErrorCodeHelper.buildNewHttpUrl(url))

        return chain.proceed(requestBuilder.build())
    }
}
