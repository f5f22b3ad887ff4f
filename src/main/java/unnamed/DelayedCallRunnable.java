/*
 * Stores two strings, a value and a long in final fields so that a later run() passes all four, in
 * the same order, to target.i, deferring that call to whoever runs it.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
  public final os8 target;
  public final String firstText;
  public final String secondText;
  public final Object value;
  public final long time;

  public DelayedCallRunnable(os8 target, String firstText, String secondText, Object value, long time) {
    this.target = target;
    this.firstText = firstText;
    this.secondText = secondText;
    this.value = value;
    this.time = time;
  }

  @Override
  public final void run() {
    this.target.i(this.firstText, this.secondText, this.value, this.time);
  }
}
