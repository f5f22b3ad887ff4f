/*
 * Presenter for the home page that sends each request through callAPIV2 with a repository call, a
 * loading type and success and error callbacks, then hands results to the HomePageView. Most
 * background checks use LoadingType.None and drop errors through ErrorIgnoreCallback, while page 1
 * shows a dialog or progress bar and offers a retry. The gettingDataPage2 flag is shared state
 * that stops a second page-2 request from starting while one is pending, and both of its callbacks
 * clear it. The A/B testing result is stored through StorageUtils and is not sent to the view.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.common.AppConfig
import vn.brivinia.mytvb2c.common.getErrorMessage
import vn.brivinia.mytvb2c.data.models.ContentModel
import vn.brivinia.mytvb2c.data.models.HomepagePage1Model
import vn.brivinia.mytvb2c.data.models.HomepagePage2Model
import vn.brivinia.mytvb2c.data.models.TvcBannerModel
import vn.brivinia.mytvb2c.model.ComingSoonDetailModel
import vn.brivinia.mytvb2c.model.InteractiveModel
import vn.brivinia.mytvb2c.model.NotificationGroupModel
import vn.brivinia.mytvb2c.utils.StorageUtils

class HomePresenter3(
  override val view: HomePageView,
  private val repository: HomeDataRepository,
  private val comingSoonRepository: ComingSoonRepository,
  uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<HomePageView>(view, uiContext), HomePagePresenter {
  /**
   * True from the start of a page-2 request until its success or error callback runs;
   * isGettingDataPage2 reports it.
   */
  private var gettingDataPage2 = false

  /**
   * The server is queried only when the campaign is above zero and abtestingStatus is zero or
   * less, with a null config counting as 0 for both; for example, campaign 3 with status 1 returns
   * without a call, while campaign 3 with status 0 makes the request.
   */
  override fun checkABTesting() {
    if (StorageUtils.isEnableABTesting) {
      //-- no active campaign: A/B testing is switched off
      if ((AppConfig.abTestingConfigModel?.abtestingCampaign ?: 0) <= 0) {
        StorageUtils.saveABTestingStatus(false)
        return
      }
    }
    // A stored disabled status with no campaign also stops here, without writing to storage.
    if ((AppConfig.abTestingConfigModel?.abtestingCampaign ?: 0) <= 0) return
    if ((AppConfig.abTestingConfigModel?.abtestingStatus ?: 0) > 0) return
    callAPIV2(
      { repository.checkABTesting() },
      LoadingType.None,
      onSuccess = AbTestingFlagCallback,
      onError = ErrorIgnoreCallback
    )
  }

  override fun checkInteractive() {
    // Only a success code with a non-null model reaches the view; other results and errors are
    // ignored.
    callAPIV2(
      { repository.checkInteractive() },
      LoadingType.None,
      onSuccess = { code: Int, _: String, model: InteractiveModel? ->
        if (isResponseCodeSuccess(code) && model != null) view.onCheckInteractive(model)
      },
      onError = ErrorIgnoreCallback
    )
  }

  override fun checkNotifications() {
    callAPIV2(
      { repository.checkNotifications() },
      LoadingType.None,
      onSuccess = { code: Int, _: String, model: NotificationGroupModel? ->
        if (isResponseCodeSuccess(code) && model != null) view.onCheckNotification(model)
      },
      onError = ErrorIgnoreCallback
    )
  }

  override fun getHomepagePage1(isRefresh: Boolean, isFromCache: Boolean) {
    // A refresh shows a loading dialog and a first load shows a progress bar; isFromCache is only
    // passed through to the view.
    val tw = if (isRefresh) LoadingType.Dialog else LoadingType.ProgressBar
    // On error with a non-null throwable, the view gets a retry action that calls getHomepagePage1
    // with isRefresh alone, so the retry does not pass isFromCache; a null throwable reaches no
    // view method.
    callAPIV2(
      { repository.getHomePagePage1() },
      tw,
      onSuccess = { code: Int, mes: String, model: HomepagePage1Model? ->
        view.onGetHomepagePage1(code, mes, model, isRefresh, isFromCache)
      },
      onError = { e: Throwable? -> e?.let { view.onErrorWithThrowable(it) { getHomepagePage1(isRefresh) } } }
    )
  }

  override fun getHomepagePage2(isRefresh: Boolean) {
    // A call made while a page-2 request is pending is dropped; the success callback ignores the
    // code and forwards the model even when it is null.
    if (gettingDataPage2) return
    gettingDataPage2 = true
    callAPIV2(
      { repository.getHomePagePage2() },
      LoadingType.None,
      onSuccess = { _: Int, _: String, model: HomepagePage2Model? ->
        view.onGetHomepagePage2(model, isRefresh)
        gettingDataPage2 = false
      },
      onError = { e: Throwable? ->
        gettingDataPage2 = false
        val messageError = e?.let { it.getErrorMessage() } ?: ""
        view.onGetHomepagePage2Error(messageError)
      }
    )
  }

  override fun getListComingSoon() {
    // A null or empty list returns early, so the view is notified only when there is at least one
    // item.
    callAPIV2(
      { comingSoonRepository.getListComingSoon() },
      LoadingType.None,
      onSuccess = { _: Int, _: String, list: List<ComingSoonDetailModel>? ->
        if (list.isNullOrEmpty()) return@callAPIV2
        view.onGetComingSoon(list)
      },
      onError = ErrorIgnoreCallback
    )
  }

  override fun getTvcBanner(adScreen: String, typeId: String, homepageId: String) {
    // The banner reaches the view only for a success code and a non-null model; failures stay
    // silent.
    callAPIV2(
      { repository.getTvcBanner(adScreen, typeId, homepageId, LogScreen.HOME) },
      LoadingType.None,
      onSuccess = { code: Int, _: String, model: TvcBannerModel? ->
        if (isResponseCodeSuccess(code) && model != null) {
          view.onGetTvcBanner(model)
        }
      },
      onError = ErrorIgnoreCallback
    )
  }

  override fun getWatchLaterList() {
    // WatchLaterListCallback does nothing with the result, and errors are ignored.
    callAPIV2(
      { repository.getWatchLaterList() },
      LoadingType.None,
      onSuccess = WatchLaterListCallback,
      onError = ErrorIgnoreCallback
    )
  }

  override fun isGettingDataPage2(): Boolean {
    return gettingDataPage2
  }

  override fun toggleComingSoon(
    comingSoonId: String,
    typeId: String,
    comingSoonAction: ComingSoonAction,
    enabled: Boolean
  ) {
    callAPIV2(
      { comingSoonRepository.toggleComingSoon(comingSoonId, comingSoonAction) },
      LoadingType.None,
      onSuccess = { code: Int, message: String, _: List<ComingSoonDetailModel>? ->
        if (isResponseCodeSuccess(code)) {
          // The view gets the same arguments passed in; typeId and enabled are not sent to the
          // repository.
          view.onToggleComingSoon(comingSoonId, typeId, comingSoonAction, enabled)
        } else {
          // A non-success code still counts as a failure and passes the server message to the
          // view.
          view.onToggleComingSoonError(message)
        }
      },
      onError = {
        val messageError = it?.let { it.getErrorMessage() } ?: ""
        view.onToggleComingSoonError(messageError)
      }
    )
  }

  override fun toggleWatchLaterStatus(item: ContentModel, position: Int) {
    callAPIV2(
      {
        // A status of 1 means the item is currently saved, so it is removed; any other value adds
        // it.
        if (item.watchLaterStatus == 1) {
          repository.removeWatchLater(item.contentId, item.typeId)
        } else {
          repository.addWatchLater(item.contentId, item.typeId)
        }
      },
      LoadingType.None,
      onSuccess = { responseCode: Int, mes: String, _ ->
        if (responseCode == 0) {
          // Success here means exactly responseCode 0; the view gets the flipped status, so 1
          // becomes 0, and 0 or any other value becomes 1.
          view.onToggleWatchLaterStatus(item, position, if (item.watchLaterStatus == 1) 0 else 1)
        } else {
          view.onToggleWatchLaterError(mes)
        }
      },
      onError = {
        val message = it?.let { it.getErrorMessage() } ?: ""
        view.onToggleWatchLaterError(message)
      }
    )
  }
}
