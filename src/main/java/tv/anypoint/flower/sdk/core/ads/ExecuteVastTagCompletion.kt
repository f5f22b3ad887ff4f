package tv.anypoint.flower.sdk.core.ads

// Runs when the VAST tag flow completes.
internal fun AdHandler.onExecuteVastTagCompletion(url: String) {
    // Only logs at debug level; completion has no other effect here.
    AdHandler.logger.debug(ExecuteVastTagSuccessLog(url))
}
