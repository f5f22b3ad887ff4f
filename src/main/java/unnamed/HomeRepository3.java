package unnamed;

import io.reactivex.Observable;

/**
 * Interactor to perform home data operations.
 */
public interface HomeRepository3 extends BaseService {
    Observable<JsonData> getNotiListV2(String lang, String did);

    /**
     * Both calls return untyped JsonData wrapped in a Observable, not a model class.
     */
    Observable<JsonData> getCateListV2();
}
