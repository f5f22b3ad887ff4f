package unnamed

import com.google.gson.JsonObject

/**
 * The "data" object of a server answer, kept as parsed JSON (ProductService and the presenters hand
 * it over as JsonObject).
 */
typealias ResponseData = JsonObject
