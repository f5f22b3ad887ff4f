/*
 * A client plugin with no settings that scopes each request to its own supervisor job. At the
 * Before phase of the request pipeline, it makes that job from the request's execution context and
 * attaches it to the client's CancellableJob. It swaps the job in as the execution context while
 * the rest of the pipeline runs, then completes the job.
 */
package unnamed

class RequestLifecyclePlugin {

    companion object PluginCompanion : ClientPlugin<Unit, RequestLifecyclePlugin> {
        override val key: AttributeKey =
            AttributeKey("RequestLifecycle")

        override fun prepare(block: Unit.() -> Unit): RequestLifecyclePlugin {
            return RequestLifecyclePlugin()
        }

        override fun install(plugin: RequestLifecyclePlugin, scope: ClientScope) {
            scope.requestPipeline.intercept(RequestPipeline.Phases.Before) {
                val engineJob = SupervisorJob((context as RequestContext).executionContext)
                // Throws if the client scope's context has no CancellableJob element.
                val parentJob = scope.coroutineContext[CancellableJob]!!

                attachToParent(engineJob, parentJob)

                try {
                    (context as RequestContext).executionContext = engineJob
                    proceed()
                } catch (cause: Throwable) {
                    engineJob.completeExceptionally(cause)
                    // The failure is rethrown after it is recorded on the job, so callers of the
                    // pipeline still see it.
                    throw cause
                } finally {
                    // Runs on both the normal and the failing path, so the request's job is always
                    // completed once proceed ends.
                    engineJob.complete()
                }
            }
        }
    }
}
