package unnamed;

/**
 * Guide, document and points queries; the first two are suspending calls.
 */
public interface GuideRepository extends BaseService {
    Object getDocumentInfo_gIAlu_s(String id, Continuation<? super ResultValue> continuation);

    Object getGuide_gIAlu_s(String id, Continuation<? super ResultValue> continuation);

    ResultSingle<JsonPayload> getGuideList();

    ResultSingle<JsonPayload> getGuideUrl(String id);

    ResultSingle<JsonPayload> getVPointInfo();
}
