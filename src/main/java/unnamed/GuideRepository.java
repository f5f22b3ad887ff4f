package unnamed;

import io.reactivex.Observable;
import kotlin.coroutines.Continuation;

/**
 * Guide, document and points queries; the first two are suspending calls.
 */
public interface GuideRepository extends BaseService {
    Object getDocumentInfo_gIAlu_s(String id, Continuation<? super ResultValue> continuation);

    Object getGuide_gIAlu_s(String id, Continuation<? super ResultValue> continuation);

    Observable<JsonPayload> getGuideList();

    Observable<JsonPayload> getGuideUrl(String id);

    Observable<JsonPayload> getVPointInfo();
}
