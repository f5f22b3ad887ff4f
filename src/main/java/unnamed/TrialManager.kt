/*
 * Holds one process-wide, mutable trial record that any caller can read or replace.
 */
package unnamed

/**
 * The account's trial registration state for the trial product flow (RegisterProductFlowActivity):
 * states 3 to 5 let the flow skip the payment method step. Nothing in the tree fetches the trial
 * state or sets it, so it stays none and the flow opens on the method step.
 */
object TrialManager {
    /**
     * Null means there is no trial info; a TrialInfoModel built without arguments has
     * registerTrial 0.
     */
    var trialInfoModel: TrialInfoModel? = null

    data class TrialInfoModel(val registerTrial: Int = 0)
}
