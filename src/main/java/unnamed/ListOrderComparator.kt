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

            }

        }
        // Any case not decided above, including nulls, a missing cateId or a larger order on o2,
        // returns -1, so compare(a, b) and compare(b, a) can both be -1.
        return -1
    }

}
