package unnamed

/**
 * The injected store of the services being watched, handed to AccountRepositoryImpl; the account
 * calls read nothing from it.
 */
class WatchingInServiceDB
