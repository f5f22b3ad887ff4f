/*
 * Implements WatchingInServiceDB by forwarding each call and its continuation to the
 * watching-in-service DAO of the MyTVDB instance given at construction, which must not be null. No
 * state is kept beyond that database reference.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.data.MyTVDB;
import vn.brivinia.mytvb2c.data.models.WatchingInServiceRoomModel;

public final class WatchingRepositoryImpl implements WatchingInServiceDB {
    public final MyTVDB database;

    public WatchingRepositoryImpl(MyTVDB appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
    }

    @Override
    public Object deleteAllWatching(Continuation<? super Unit> continuation) {
        Object obj = this.database.getWatchingInServiceDao().deleteAllWatching(continuation);
        // COROUTINE_SUSPENDED is returned as-is so the caller resumes when the DAO finishes; any
        // immediate DAO result is replaced by Unit.INSTANCE to fit the Unit return type.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object deleteWatchingByModuleServiceId(String moduleServiceId, Continuation<? super Unit> continuation) {
        Object obj = this.database.getWatchingInServiceDao().deleteWatchingByModuleServiceId(moduleServiceId, continuation);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    @Override
    public Object getAllWatchingByProfileAndModuleServiceId(String profileId, String moduleServiceId, Continuation<? super List<WatchingInServiceRoomModel>> continuation) {
        // Unlike the other methods, the DAO result, either COROUTINE_SUSPENDED or the matching
        // rows, is returned directly because its type already fits.
        return this.database.getWatchingInServiceDao().select(profileId, moduleServiceId, continuation);
    }

    @Override
    public Object saveToDB(WatchingInServiceRoomModel watchingInServiceRoomModel, Continuation<? super Unit> continuation) {
        Object insert = this.database.getWatchingInServiceDao().insert(watchingInServiceRoomModel, continuation);
        return insert == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? insert : Unit.INSTANCE;
    }

    /**
     * Passes the whole id list to the DAO in a single call, with the same suspended-or-Unit
     * handling as deleteAllWatching.
     */
    public Object setIsExpired(List<String> list, Continuation<? super Unit> continuation) {
        Object isExpired = this.database.getWatchingInServiceDao().setIsExpired(list, continuation);
        return isExpired == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? isExpired : Unit.INSTANCE;
    }
}
