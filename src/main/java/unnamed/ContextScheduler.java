/*
 * ensureContextsScheduled moves the work onto the executor. There, inside the transaction runner's
 * critical section, it loads every active context from the store and schedules each one, passing 1
 * as the scheduler's second argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ContextScheduler {
  public final Executor executor;
  public final ContextStore contextStore;
  public final TaskScheduler scheduler;
  public final TransactionRunner transactionRunner;

  public ContextScheduler(Executor executor, ContextStore contextStore, TaskScheduler scheduler, TransactionRunner transactionRunner) {
    this.executor = executor;
    this.contextStore = contextStore;
    this.scheduler = scheduler;
    this.transactionRunner = transactionRunner;
  }

  private Object scheduleActiveContexts() {
    for (ActiveContext activeContext : contextStore.loadActiveContexts()) {
      scheduler.schedule(activeContext, 1);
    }
    // The null return only satisfies the runner's value-returning callback.
    return null;
  }

  private void runScheduleInCriticalSection() {
    // Loading and scheduling happen inside the one critical section.
    this.transactionRunner.runCriticalSection(() -> {
      return scheduleActiveContexts();
    });
  }

  public void ensureContextsScheduled() {
    // The caller returns at once; the load and scheduling run later on the executor.
    executor.execute(() -> {
      runScheduleInCriticalSection();
    });
  }
}
