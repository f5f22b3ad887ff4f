package unnamed;

import kotlin.coroutines.Continuation;

public interface AccountProfileLoadingRepository extends BaseService {
    Object getConfig_IoAF18A(Continuation<? super ResultValue> continuation);

    Object changeProfile_gIAlu_s(String profileId, Continuation<? super ResultValue> continuation);
}
