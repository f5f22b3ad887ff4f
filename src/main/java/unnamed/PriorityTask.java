package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Task class to be used for {@link TaskScheduler}
 */
public final class PriorityTask extends FutureTask implements Comparable {
    /**
     * Index value for the task
     */
    public final long           index;
    /**
     * Tasks with this flag set are ordered before the others
     */
    public final boolean        background;
    /**
     * Name of the task, logged when the task fails
     */
    public final String         taskName;
    /**
     * Scheduler for running the task
     */
    public final TaskScheduler scheduler;

    /**
     * Constructor
     *
     * @param scheduler Scheduler to be associated with the task
     * @param callable  Callable to be run by the task
     * @param background Whether the task is ordered before the others
     * @param name      Not used; the task always gets the fixed name "Task exception on worker thread"
     */
    public PriorityTask(TaskScheduler scheduler, Callable callable, boolean background, String name) {
        super(callable);
        this.scheduler  = scheduler;
        Preconditions2.checkNotNull("Task exception on worker thread");
        taskName        = "Task exception on worker thread";
        // Indexes come from a shared counter and record creation order among tasks of equal
        // background flag.
        index           = TaskScheduler.getIndexCounter().getAndIncrement();
        this.background = background;

        // Only the single value Long.MAX_VALUE is reported. The counter keeps running past it and
        // wraps to negative indexes, which breaks the ordering.
        if (index == Long.MAX_VALUE) {
            scheduler.service.zzaA().zzd().zza("Tasks index overflow");
        }
    }

    /**
     * Constructor
     *
     * @param scheduler Scheduler to be associated with the task
     * @param runnable  Runnable to be run by the task
     * @param background Whether the task is ordered before the others
     * @param name      Task name
     */
    public PriorityTask(TaskScheduler scheduler, Runnable runnable, boolean background, String name) {
        super(runnable, null);
        this.scheduler  = scheduler;
        Preconditions2.checkNotNull(name);
        taskName        = name;
        index           = TaskScheduler.getIndexCounter().getAndIncrement();
        this.background = background;

        if (index == Long.MAX_VALUE) {
            scheduler.service.zzaA().zzd().zza("Tasks index overflow");
        }
    }

    /**
     * Compares this {@link PriorityTask} object with a
     * specified object for order.  Returns a negative integer, zero, or a positive integer
     * as this object is less than, equal to, or greater than the specified object.
     *
     * @param object The object to be compared.
     * @return A negative integer, zero, or a positive integer
     * as this object is less than, equal to, or greater than the specified object.
     *
     */
    @Override
    public final int compareTo(Object object) {
        PriorityTask other = (PriorityTask) object;
        // Background tasks sort first. After that, a lower index, meaning an earlier task, runs
        // first.
        if (background != other.background) {
            return background ? -1 : 1;
            // If the tasks are both background, or both not
        } else {
            if (index < other.index) {
                return -1;
            } else if (index > other.index) {
                return 1;
            } else {
                // Equal indexes happen only when the counter repeats a value, so this is logged as
                // unexpected.
                scheduler.service.zzaA().zzh().zzb("Two tasks share the same index. index", index);

                return 0;
            }
        }
    }

    @Override
    public final void setException(Throwable throwable) {
        // Every failure is logged under taskName before the future completes exceptionally.
        scheduler.service.zzaA().zzd().zzb(taskName, throwable);
        super.setException(throwable);
    }
}
