/*
 * Queued task that, when told it has waited too long, logs a warning through the owning service's
 * analytics logger.
 */
package unnamed;

public final class LongQueuedTask extends QueuedTask {

      public final MeasurementService2 owner;

      public LongQueuedTask(MeasurementService2 measurementService, ServiceProvider serviceProvider) {
        super(serviceProvider);
        this.owner = measurementService;
      }

      @Override
      public final void reportLongQueued() {
        owner.serviceProvider.getAnalytics().getLogger().warn("Tasks have been queued for a long time");
      }
    }
