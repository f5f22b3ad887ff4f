package vn.brivinia.mytvb2c.model.birthday

/**
 * Answer of choosing a phone card supplier; the presenter copies the server message onto it.
 */
class BirthdayChooseTelcoCard(var message: String? = null)
