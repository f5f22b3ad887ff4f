/*
 * Adapts a plain group id and name to ICateModel, reporting them as the category id and name with
 * no logo.
 */
package vn.brivinia.mytvb2c.model

import vn.brivinia.mytvb2c.model.interf.ICateModel

data class SimpleGroupModel(var groupId: String, var groupName: String, var isSelected: Boolean = false): ICateModel{
    override fun getGeneralCateId(): String = groupId
    override fun getGeneralCateName(): String = groupName
    override fun getGeneralCateLogo(): String = ""
}
