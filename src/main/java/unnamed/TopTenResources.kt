/*
 * Holds a fixed table of ten drawables in rank order, from which callers pick a rank icon.
 */
package unnamed

import vn.brivinia.mytvb2c.R

/**
 * The rank icons of a top-ten row, index 0 for rank 1 (ContentRowAdapter4, VodRowAdapter2 set
 * them by adapter position): the numbered position drawables 1 to 10.
 */
object TopTenResources {
    /**
     * The index is rank minus one: the item at adapter position 3 gets ic_position_kid4. Positions
     * 10 and above lie outside the array and throw ArrayIndexOutOfBoundsException.
     */
    val TOPTEN_RESOURCE: Array<Int> = arrayOf(
        R.drawable.ic_position_kid1,
        R.drawable.ic_position_kid2,
        R.drawable.ic_position_kid3,
        R.drawable.ic_position_kid4,
        R.drawable.ic_position_kid5,
        R.drawable.ic_position_kid6,
        R.drawable.ic_position_kid7,
        R.drawable.ic_position_kid8,
        R.drawable.ic_position_kid9,
        R.drawable.ic_position_kid10
    )
}
