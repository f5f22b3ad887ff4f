/*
 * Fetches the birthday rule from the repository and hands it to the view. getBirthdayRule passes
 * the repository call to callBirthdayRuleApi, which runs it through callAPIV2 with no loading
 * indicator. A success code with non-null data goes to view.onDataBirthdayRule. A non-null error
 * goes to the view with a retry that calls getBirthdayRule again.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import vn.brivinia.mytvb2c.model.ResponseModel
import vn.brivinia.mytvb2c.model.birthday.BirthdayRule

class BirthdayRulePresenter(
        override val view: BirthdayRuleView,
        private val repository: BirthdayRepository = BirthdayRepository2(),
        uiContext: CoroutineContext = Dispatchers.Main
) : BasePresenter2<BirthdayRuleView>(view, uiContext), BirthdayRuleView.Presenter {

    private fun callBirthdayRuleApi(
            apiToCall: (suspend () -> Result<ResponseModel<BirthdayRule>>),
            successAction: ((BirthdayRule) -> Unit),
            errorAction: ((Throwable?) -> Unit)?
    ) = callAPIV2(
            func = { apiToCall() },
            loadingType = LoadingType.None,
            onSuccess = { code, _, data ->
                if (isResponseCodeSuccess(code)) {
                    // If the code is a success but data is null, neither action runs, so the view
                    // gets no callback for that request.
                    data?.let {
                        successAction(data)
                    }
                }
            },
            onError = { e ->
                errorAction?.invoke(e)
                Logger.e("api birthday rule error: ${e?.message}")
            }
    )

    override fun getBirthdayRule() {
        callBirthdayRuleApi(
                apiToCall = { repository.getBirthdayRule() },
                successAction = { birthdayRule ->
                    view.onDataBirthdayRule(birthdayRule)

                },
                errorAction = {
                    if (it != null) {
                        view.onErrorWithThrowable(it) { getBirthdayRule() }
                    }
                }
        )
    }
}
