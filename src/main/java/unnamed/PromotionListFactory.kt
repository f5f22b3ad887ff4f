package unnamed

import vn.brivinia.mytvb2c.model.AdvertiseModel

/**
 * Lazy initializer that gives a new, empty mutable list.
 */
class PromotionListFactory : () -> List<AdvertiseModel> {
    override fun invoke(): List<AdvertiseModel> {
        return arrayListOf()
    }

    companion object {
        val instance = PromotionListFactory()
    }
}
