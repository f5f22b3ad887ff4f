package vn.brivinia.mytvb2c.data.models

/**
 * Payload of api/v1/recommend/store-content-v4; callers read only the response's result and
 * message, not its data.
 */
class StoreContentWatchingModel
