package unnamed;

import kotlin.coroutines.Continuation;

public interface HomeRepository2 extends ServiceApi, BaseService {

    Object getHome_IoAF18A(Continuation<? super ResultValue> continuation);

    Object getHashtag_IoAF18A(Continuation<? super ResultValue> continuation);

    Object getTrailer_0E7RQCE(String titleId , String titleType , Continuation<? super ResultValue> continuation);

    Object checkNotifications_IoAF18A(Continuation<? super ResultValue> continuation);
}
