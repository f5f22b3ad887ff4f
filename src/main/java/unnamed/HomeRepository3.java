package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * Interactor to perform home data operations.
 */
public interface HomeRepository3 extends BaseService {
    Observable<JsonObject> getNotiListV2(String lang, String did);

    /**
     * Both calls return untyped JsonObject wrapped in a Observable, not a model class.
     */
    Observable<JsonObject> getCateListV2();
}
