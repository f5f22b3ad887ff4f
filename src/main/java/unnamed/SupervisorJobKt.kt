/*
 * Defines a SupervisorJob factory that hands the optional parent to fn6.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

@Suppress("FunctionName")
fun SupervisorJob(parent: Job? = null) : CompletableJob{
  return fn6(parent)
}
