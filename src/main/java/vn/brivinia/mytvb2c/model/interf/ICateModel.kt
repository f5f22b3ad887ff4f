/*
 * Lets the pickers show categories of different model types through three string getters.
 */
package vn.brivinia.mytvb2c.model.interf

/**
 * A category as the pickers show it: an id, a name and a logo.
 */
interface ICateModel {
    fun getGeneralCateId(): String
    fun getGeneralCateName(): String
    fun getGeneralCateLogo(): String
}
