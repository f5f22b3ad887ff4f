package vn.brivinia.mytvb2c.model

data class MenuLeftModel(
    val id: Int,
    val title: String,
    val icon: Int,
    val iconFocus: Int
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore the selection state.
     */
    var isSelected: Boolean = false
}
