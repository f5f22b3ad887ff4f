package vn.brivinia.mytvb2c.model.birthday

/**
 * Answer of choosing a Galaxy title as the prize; its callers only check that it is present.
 */
class BirthdayChooseGalaxy
