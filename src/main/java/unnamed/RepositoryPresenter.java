/*
 * Presenter that passes its three non-null dependencies unchanged to BasePresenterImpl and adds no
 * behavior.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RepositoryPresenter extends BasePresenterImpl {
    public RepositoryPresenter(
            @NonNull BaseContract baseContract,
            @NonNull TvService repository,
            @NonNull io.reactivex.disposables.CompositeDisposable compositeDisposable) {

        super(baseContract, repository, compositeDisposable);
    }
}
