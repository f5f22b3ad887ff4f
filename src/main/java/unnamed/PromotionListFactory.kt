/*
 * Supplies a lazy initializer that creates a new, empty mutable list of AdvertiseModel entries.
 */
package unnamed

import vn.brivinia.mytvb2c.model.AdvertiseModel

class PromotionListFactory : () -> MutableList<AdvertiseModel> {
    override fun invoke(): MutableList<AdvertiseModel> {
        return arrayListOf()
    }

    companion object {
        val instance = PromotionListFactory()
    }
}
