/*
 * Returns a new AccountProfileLoadingRepositoryImpl on every call; the object has no state of its
 * own.
 */
package unnamed

/** Provides the profile-loading repository (AccountProfileLoadingModule hands it to injection). */
object AccountProfileModuleHolder {
    fun provideAccountProfileLoadingRepository(): AccountProfileLoadingRepository = AccountProfileLoadingRepositoryImpl()
}
