package vn.brivinia.mytvb2c.model.birthday

/**
 * Answer of sending the VNPT Money wallet number; the presenter copies the server message onto it.
 */
class BirthdayCheckVnptMoney(var message: String? = null)
