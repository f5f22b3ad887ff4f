package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The account's trial registration state for the trial product flow (RegisterProductFlowActivity):
 * states 3 to 5 let the flow skip the payment method step. Set from the get-config answer's
 * "trial_info" (AppConfig.updateConfig); none until it is loaded.
 */
object TrialManager {
    var trialInfoModel: TrialInfoModel? = null

    data class TrialInfoModel(
        @SerializedName("register_trial") val registerTrial: Int = 0
    )
}
