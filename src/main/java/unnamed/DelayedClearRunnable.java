/*
 * When run, passes the stored time to restorer.owner.zzd().zzf and then sets the restorer's
 * pendingTask field to null.
 */
package unnamed;

public final class DelayedClearRunnable
  implements Runnable
{
  public final long time;
  public final SessionRestorer restorer;
  
  public DelayedClearRunnable(SessionRestorer restorer, long time)
  {
    this.restorer = restorer;
    this.time = time;
  }
  
  @Override
  public final void run()
  {
    restorer.owner.zzd().zzf(time);
    restorer.pendingTask = null;
  }
}
