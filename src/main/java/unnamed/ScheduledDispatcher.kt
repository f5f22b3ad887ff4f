/*
 * Sends every block to one scheduler built from its pool sizes, keep-alive time and name, ignoring
 * the coroutine context it is given.
 */
package unnamed

abstract class ScheduledDispatcher(val corePoolSize: Int, val maxPoolSize: Int, val idleWorkerKeepAliveNs: Long, val schedulerName: String) : a02() {
    fun createScheduler() =
        iy0(
            corePoolSize,
            maxPoolSize,
            idleWorkerKeepAliveNs,
            schedulerName
        )

    internal var scheduler = createScheduler()

    open override fun dispatch(context: zx0, block: Runnable) = scheduler.dispatch(block)
    internal fun dispatchWithContext(runnable: Runnable, taskContext: nq6, tailDispatch: Boolean) = scheduler.dispatch(
        runnable,
        taskContext,
        tailDispatch
    )

    /**
     * Yields go to the same scheduler with tailDispatch set to true.
     */
    override fun dispatchYield(context: zx0, block: Runnable) = scheduler.dispatch(block, tailDispatch = true)
}
