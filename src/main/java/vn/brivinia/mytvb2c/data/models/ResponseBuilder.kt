package vn.brivinia.mytvb2c.data.models

import vn.brivinia.mytvb2c.model.ResponseModel

/**
 * Builds a response in code (no server answer behind it): result -1, empty message, no data,
 * then [block] sets what it needs, e.g. `create { result = -1; message = "error" }`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> create(block: ResponseModel<T>.() -> Unit): ResponseModel<T> =
    ResponseModel(-1, "", null as T, null).apply(block)
