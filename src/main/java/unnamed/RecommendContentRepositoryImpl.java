/*
 * Repository over the app database's recommendation DAO that exposes save, update, delete and
 * lookups as Kotlin suspend functions called from Java. Each method hands the caller's
 * continuation to the DAO. The write methods pass the COROUTINE_SUSPENDED marker through unchanged
 * when the DAO suspends, and otherwise return Unit, discarding the DAO's direct result. The read
 * methods return whatever the DAO returns.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.MyTVDB;
import vn.brivinia.mytvb2c.data.models.RecommendContentRoomModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data - Repo of RecommendContentRoomModel
 */
public final class RecommendContentRepositoryImpl implements RecommendContentRepository {

    public final MyTVDB database;

    public RecommendContentRepositoryImpl(MyTVDB appDatabase) {
        // Rejects a null database at construction with a Kotlin null-check exception.
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
    }

    @Override
    public Object saveToDB(RecommendContentRoomModel recommendContentRoomModel,
                           Continuation<? super Unit> continuation) {
        Object insert = database.getRecommendContentDao().insert(recommendContentRoomModel, continuation);
        // Returning the marker tells the coroutine machinery that the call suspended and its
        // result will arrive through the continuation. Any other value means the call finished at
        // once, and Unit is its result.
        return (insert == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? insert : Unit.INSTANCE;
    }

    @Override
    public Object deleteAllRecommendContent(Continuation<? super Unit> continuation) {
        Object deleteAll = database.getRecommendContentDao().deleteAll(continuation);
        // Same suspend-or-Unit handling as saveToDB.
        return (deleteAll == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? deleteAll : Unit.INSTANCE;
    }

    @Override
    public Object deleteRecommendByProfileIdAndKeyword(String profileId,
                                                       String keyword,
                                                       Continuation<? super Unit> continuation) {
        Object deleteByProfileIdAndKeyword = database
                .getRecommendContentDao()
                .deleteByProfileIdAndKeyword(profileId, keyword, continuation);
        return (deleteByProfileIdAndKeyword == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                ? deleteByProfileIdAndKeyword
                : Unit.INSTANCE;
    }

    @Override
    public Object update(RecommendContentRoomModel recommendContentRoomModel,
                         Continuation<? super Unit> continuation) {
        Object update = database.getRecommendContentDao().update(recommendContentRoomModel, continuation);
        return (update == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? update : Unit.INSTANCE;
    }

    @Override
    public Object getRecommendationsByProfile(String profileId,
                                              Continuation<? super List<RecommendContentRoomModel>> continuation) {
        // No mapping is done here: either the suspension marker or the DAO's list passes straight
        // through.
        return database.getRecommendContentDao().select(profileId, continuation);
    }

    @Override
    public Object getRecommendationsByKeywordAndProfile(String keyword,
                                                        String profileId,
                                                        Continuation<? super RecommendContentRoomModel> continuation) {
        // Keyword comes before profile id here, matching this method's own parameter order as
        // passed to selectByKeyword.
        return database.getRecommendContentDao().selectByKeyword(keyword, profileId, continuation);
    }
}
