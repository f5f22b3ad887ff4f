package unnamed;

/**
 * Interactor to perform home data operations.
 */
public interface HomeRepository3 extends BaseService {
    ResultSingle<JsonData> getNotiListV2(String lang, String did);

    /**
     * Both calls return untyped JsonData wrapped in a ResultSingle, not a model class.
     */
    ResultSingle<JsonData> getCateListV2();
}
