package unnamed

/** A failed API call: the cause, the API path (or URL) it failed on and, when known, the request parameters (JSON). */
class ExceptionWrapper(val ex: Throwable?, val api: String, val params: String = "") : Exception(ex?.message, ex)
