package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Each call takes a Kotlin continuation and returns either its result or a suspension marker.
 */
public interface BirthdayRepository extends ApiBase {

    Object getBirthdayGifts_IoAF18A(Continuation<? super ResultWrapper> continuation);

    Object getBirthdayRule_IoAF18A(Continuation<? super ResultWrapper> continuation);

    Object getBirthdayInfo_IoAF18A(Continuation<? super ResultWrapper> continuation);

    Object getBirthdayGalaxies_IoAF18A(Continuation<? super ResultWrapper> continuation);

    Object getBirthdayOpen_gIAlu_s(int id, Continuation<? super ResultWrapper> continuation);

    Object getBirthdayChooseGalaxy_0E7RQCE(int id, int galaxyId, Continuation<? super ResultWrapper> continuation);

    Object getBirthdayChooseTelcoCard_0E7RQCE(int id, String code, Continuation<? super ResultWrapper> continuation);

    /**
     * Takes the code first and the id second, the reverse of the neighbouring calls.
     */
    Object getBirthdayCheckVnptMoney_0E7RQCE(String code, int id, Continuation<? super ResultWrapper> continuation);

    Object getBirthdayCheckStatus_gIAlu_s(int id, Continuation<? super ResultWrapper> continuation);
}
