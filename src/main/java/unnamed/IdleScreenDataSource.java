package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Source of the idle screen list, fetched through a suspending call.
 */
public interface IdleScreenDataSource extends BaseService {
    /**
     * Returns Object because suspend calls hand back either the result or a suspension marker.
     */
    Object getIdleScreenList_IoAF18A(Continuation<? super ResultValue> continuation);
}
