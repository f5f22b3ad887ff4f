/*
 * Compare a response status with code, because the ordinals 0 to 3 have nothing to do with the
 * status numbers; DrmErrorCode names this same enum.
 */
package unnamed

/**
 * HTTP status codes the DRM session server answers with (compared with HttpException.code() in
 * DrmRepository and the player fragments). The numbers are not in the sources; they are the
 * plain HTTP meanings of the names: 400 bad request, 401 not authenticated, 403 expired token,
 * 409 conflict for too many concurrent streams.
 */
enum class ErrorCode2(val code: Int) {
    BAD_REQUEST(400),
    NOT_AUTHEN(401),
    TOKEN_EXPIRE(403),
    MAX_CCU(409)
}

/** The same codes under the name the content player uses. */
typealias DrmErrorCode = ErrorCode2
