package unnamed

import io.reactivex.disposables.CompositeDisposable
import vn.brivinia.mytvb2c.emc.api.EmcRepositoryIml

/** EMC channel list: the channels come from ChannelManager, so the presenter only attaches to its view. */
class ChannelListPresenter(
    view: ScreenView,
    repository: EmcRepositoryIml,
    compositeDisposable: CompositeDisposable
) : BasePresenterImpl(view, repository, compositeDisposable)
