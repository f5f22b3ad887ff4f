package unnamed

import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * Orders items by their position in the category cateId. listId and sortOrderInList are parallel
 * comma lists, so the index of cateId in one picks the order in the other.
 */
class ListOrderComparator(private val cateId: String) : Comparator<ContentModel?> {
    override fun compare(o1: ContentModel?, o2: ContentModel?): Int {
        if (cateId.isNotEmpty() && o1 != null && o2 != null && o1.listId != null && o2.listId != null
            && o1.sortOrderInList != null && o2.sortOrderInList != null) {
            val listId1: List<String> = o1.listId!!.split(",")
            val index1 = listId1.indexOf(cateId)
            val listId2: List<String> = o2.listId!!.split(",")
            val index2 = listId2.indexOf(cateId)
            if (index1 >= 0 && index2 >= 0) {
                val order1 = o1.sortOrderInList.split(",")[index1]
                val order2 = o2.sortOrderInList.split(",")[index2]
                if (order1.toInt() > order2.toInt()) return 1
                if (order1.toInt() == order2.toInt()) return 0
                return -1
            }

        }
        // Any case not decided above, including nulls or a missing cateId, puts items that have an
        // order in cateId before items that have none; two items without an order compare equal.
        val valid1 = hasOrder(o1)
        val valid2 = hasOrder(o2)
        return if (valid1 == valid2) 0 else if (valid1) -1 else 1
    }

    private fun hasOrder(o: ContentModel?): Boolean =
        cateId.isNotEmpty() && o != null && o.listId != null && o.sortOrderInList != null
            && o.listId!!.split(",").indexOf(cateId) >= 0

}
