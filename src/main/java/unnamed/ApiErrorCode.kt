/*
 * Holds each result code in value. Callers compare a response's integer with value, never with the
 * ordinal, which differs because the order is not numeric. Two entries must not share a value, or
 * a lookup by value could match the wrong outcome.
 */
package unnamed

/**
 * Result codes the server (or the client itself) puts in the "result" field of a response.
 *
 * The numeric values are not in the sources; they were chosen here to agree with the code:
 * - 0 is success (isResponseCodeSuccess), -20..-24 mean an invalid session
 *   (isResponseCodeSessionInvalid), 1009 is a result whose data is still parsed (BasePresenterImpl)
 *   and -1 is the "no result" default; none of the codes below uses those values.
 * - 869 is the code the player treats as "log in again" (ErrorDialogCallback), so ERROR_RE_LOGIN is 869.
 * - HTTP_CODE_422 is the HTTP status 422 (compared with HttpException.code()).
 * - ERROR_SHOULD_RESTART_AFTER_CRASH and ERROR_RE_AUTHENTICATED are made by the client itself.
 * The splash codes (wrong password, device limit, account link changed) are read by
 * SplashScreenPresenter. The API stand-in in stubs/ answers with these same values.
 */
enum class ApiErrorCode(val value: Int) {
    SUCCESS(0),
    HTTP_CODE_422(422),
    ERROR_RE_LOGIN(869),
    ERROR_ACCOUNT_DIGILIFE_NOT_EXIST(870),
    /**
     * A new code needs a value that no entry uses, including the values the opening comment
     * reserves for success, invalid sessions and the defaults.
     */
    ERROR_CODE_REQUIRE_UPDATE_APP(801),
    ERROR_VERSION_EXPIRED(802),
    ERROR_CODE_DEVICE_HAS_BEEN_DELETED(803),
    ERROR_CODE_EMC(804),
    ERROR_SHOULD_RESTART_AFTER_CRASH(805),
    ERROR_NOT_VNPT_ISP(806),
    ERROR_SERVER_NOT_SUPPORT(807),
    ERROR_CODE_PROFILE_NOT_EXIST(808),
    ERROR_RE_AUTHENTICATED(809),
    ERROR_USERNAME_OR_PASSWORD_WRONG(810),
    ERROR_LOGOUT_OLD_DEVICE(811),
    ERROR_ACCOUNT_CHANGE(812),
    // The multi-screen registration's "already registered with a selfcare package" answer (value chosen here).
    ERROR_USER_SELFCARE_REGISTER_PP_OR_PRODUCT(813),
    // Content of a package the account lacks (the play calls' refusal; ProductNavigator offers the package).
    ERROR_PRODUCT_NOT_REGISTERED(13);
}
