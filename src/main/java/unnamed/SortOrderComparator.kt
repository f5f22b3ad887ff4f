package unnamed

import vn.brivinia.mytvb2c.model.MultiCamHomeModel

/** So sánh camera theo giá trị số của [sortOder], tăng dần */
class SortOrderComparator : Comparator<MultiCamHomeModel.Info> {
    override fun compare(o1: MultiCamHomeModel.Info, o2: MultiCamHomeModel.Info): Int {
        // A sortOder that is not an integer throws NumberFormatException during the sort.
        val a = o1.sortOder.toInt()
        val b = o2.sortOder.toInt()
        return a compareTo b
    }
}
