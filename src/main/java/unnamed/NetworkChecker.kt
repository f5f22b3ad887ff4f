/*
 * Tests connectivity by opening an HTTP connection to a URL. It emits true once connect succeeds,
 * or false on any exception. The blocking work runs on whichever thread subscribes, since
 * Observable.create does no scheduling of its own.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.net.HttpURLConnection
import java.net.URL

object NetworkChecker {
    private fun pingServer(urlString: String, connectTimeout: Int, readTimeout: Int, emitter: ObservableEmitter<Boolean>) {
        try {
            (URL(urlString).openConnection() as HttpURLConnection)
                .apply {
                    this.connectTimeout = connectTimeout
                    this.readTimeout = readTimeout
                }
                .connect()
            emitter.onNext(true)
        } catch (e: Exception) {
            e.printStackTrace()
            emitter.onNext(false)
        }
    }

    /**
     * Timeouts are in milliseconds, so each default allows 100 ms.
     */
    fun checkConnectToRx(domain: String = "https://google.com.vn", connectTimeout: Int = 100, readTimeout: Int = 100): Observable<Boolean> {
        return Observable.create {
            pingServer(domain, connectTimeout, readTimeout, it)
        }
    }
}
