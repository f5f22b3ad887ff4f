/*
 * Declares two suspend-style calls, one loading configuration and one switching to a given profile
 * id, each delivering a Result.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface AccountProfileLoadingRepository extends BaseService {
    Object getConfig_IoAF18A(Continuation<? super Result<?>> continuation);

    Object changeProfile_gIAlu_s(String profileId, Continuation<? super Result<?>> continuation);
}
