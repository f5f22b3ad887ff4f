/*
 * Each method takes a Continuation and returns Object, the form Kotlin suspend functions take when
 * called from Java. Results arrive typed as kotlin.Result, which can carry a failure as a value.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface VideoApi extends ApiBase, ServiceApi {

    Object getHomePagePage1_IoAF18A(Continuation<? super Result> continuation);

    Object getHomePagePage2_IoAF18A(Continuation<? super Result> continuation);

    Object checkNotifications_IoAF18A(Continuation<? super Result> continuation);

    Object checkABTesting_IoAF18A(Continuation<? super Result> continuation);

    /**
     * Watch-later entries are added and removed by an id string paired with a type string.
     */
    Object addWatchLater_0E7RQCE(String id, String type, Continuation<? super Result> continuation);

    Object getWatchLaterList_IoAF18A(Continuation<? super Result> continuation);

    Object removeWatchLater_0E7RQCE(String id, String type, Continuation<? super Result> continuation);

    Object checkInteractive_IoAF18A(Continuation<? super Result> continuation);
}
