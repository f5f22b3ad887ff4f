package vn.brivinia.mytvb2c.network.api

/**
 * Form or query parameters of one API request, sent through Retrofit's @FieldMap / @QueryMap
 * (ApiService). Keys and values are plain strings; a null value must not reach Retrofit (it refuses it).
 */
open class SimpleRequestParams : HashMap<String, String?>()
