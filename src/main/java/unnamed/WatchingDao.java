package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.WatchingInServiceRoomModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Interface dao, class tương tác vời room database
 */
public interface WatchingDao {

    /**
     * Insert object into room
     *
     * @param watchingInServiceRoomModel object can insert
     */
    Object insert(WatchingInServiceRoomModel watchingInServiceRoomModel, Continuation<? super Unit> continuation);

    /**
     * Delete the object with the given module service id
     *
     * @param moduleServiceId want delete
     */
    Object deleteWatchingByModuleServiceId(String moduleServiceId, Continuation<? super Unit> continuation);

    /**
     * Delete all watching objects
     */
    Object deleteAllWatching(Continuation<? super Unit> continuation);

    /**
     * Select watching objects of a service
     *
     * @param classId   of service need query
     * @param masChanId of service need query
     * @return list object query
     */
    Object select(String classId, String masChanId, Continuation<? super List<WatchingInServiceRoomModel>> continuation);

    /**
     * Update the expired flag of the given rows
     *
     * @param needSetExpiredNot0 list in row need set
     */
    Object setIsExpired(List<String> needSetExpiredNot0, Continuation<? super Unit> continuation);
}
