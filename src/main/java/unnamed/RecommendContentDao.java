/*
 * Storage operations on RecommendContentRoomModel records, written as compiled Kotlin suspend
 * functions that each take a Continuation and return Object. Records are read and deleted per
 * profile id, and some calls also narrow by keyword. select returns a list, and selectByKeyword
 * returns a single record.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.RecommendContentRoomModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RecommendContentDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByProfileIdAndKeyword(String profileId, String keyword, Continuation<? super Unit> continuation);

    Object insert(RecommendContentRoomModel recommendContentRoomModel, Continuation<? super Unit> continuation);

    Object select(String profileId, Continuation<? super List<RecommendContentRoomModel>> continuation);

    Object selectByKeyword(String profileId, String keyword, Continuation<? super RecommendContentRoomModel> continuation);

    Object update(RecommendContentRoomModel recommendContentRoomModel, Continuation<? super Unit> continuation);
}
