/*
 * The Java face of Kotlin suspend functions: each returns Object, which is either the result or
 * the suspended marker, and resumes the continuation when done. Rows are addressed by profile id
 * and keyword.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import vn.brivinia.mytvb2c.data.models.RecommendContentRoomModel;

/**
 * The stored recommendation rows of each profile (RecommendContentRepositoryImpl over the Room DAO);
 * suspend-style, each call takes a continuation.
 */
public interface RecommendContentRepository {
    Object saveToDB(RecommendContentRoomModel recommendContentRoomModel, Continuation<? super Unit> continuation);

    Object deleteAllRecommendContent(Continuation<? super Unit> continuation);

    /**
     * Deletes only the rows that match both the profile and the keyword.
     */
    Object deleteRecommendByProfileIdAndKeyword(String profileId, String keyword, Continuation<? super Unit> continuation);

    Object update(RecommendContentRoomModel recommendContentRoomModel, Continuation<? super Unit> continuation);

    Object getRecommendationsByProfile(String profileId, Continuation<? super List<RecommendContentRoomModel>> continuation);

    /**
     * keyword comes before profileId here, the opposite of the delete call; both are Strings, so a
     * swap still compiles.
     */
    Object getRecommendationsByKeywordAndProfile(String keyword, String profileId, Continuation<? super RecommendContentRoomModel> continuation);
}
