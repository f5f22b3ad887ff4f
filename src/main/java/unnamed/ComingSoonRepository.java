package unnamed;

import kotlin.coroutines.Continuation;

public interface ComingSoonRepository extends BaseService {
    /**
     * Result type comes through the continuation, so callers suspend on it.
     */
    Object getListComingSoon_IoAF18A(Continuation<? super Result> continuation);

    Object toggleComingSoon_0E7RQCE(String contentId, ComingSoonAction comingSoonAction, Continuation<? super Result> continuation);
}
