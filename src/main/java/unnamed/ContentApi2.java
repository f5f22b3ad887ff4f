package unnamed;

/**
 * All five calls share the ResultSingle<cd3> result type.
 */
public interface ContentApi2 extends  BaseService {
    ResultSingle<cd3> getClipList();
    ResultSingle<cd3> getClipUrl(String url);
    ResultSingle<cd3> getLiveUrl(String contentId, String streamingId);
    ResultSingle<cd3> getSchedule();
    ResultSingle<cd3> getContentId();
}
