package vn.brivinia.mytvb2c.model.birthday

/**
 * A phone card supplier the user can pick (BirthdayPhoneCardDialog): id, name and logo drawable.
 */
data class CardSupplierModel(val id: Int, val name: String, val logo: Int)
