/*
 * Supplies the account profile loading repository from AccountProfileModuleHolder.INSTANCE, with
 * Dagger's checkNotNullFromProvides rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountProfileLoadingModule implements Factory<AccountProfileLoadingRepository> {
    public static AccountProfileLoadingRepository provideAccountProfileLoadingRepository() {
        return Preconditions.checkNotNullFromProvides(AccountProfileModuleHolder.INSTANCE.provideAccountProfileLoadingRepository());
    }
}
