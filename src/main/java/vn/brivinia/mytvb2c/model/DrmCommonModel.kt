/*
 * An empty open class that other classes can extend; it holds no state.
 */
package vn.brivinia.mytvb2c.model

open class DrmCommonModel
