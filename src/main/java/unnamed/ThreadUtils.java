/*
 * Thread helpers. One builds a single-worker pool whose threads set their own priority. One runs a
 * callable on an executor and posts the result to the main thread. One waits a bounded time for a
 * submitted callable. PriorityThreadFactory and PriorityThread carry the priority into the new
 * thread, and CallbackRunnable does the run-then-post hand-off for executeWithCallback.
 */
package unnamed;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ThreadUtils {
  public static ThreadPoolExecutor newPriorityThreadPool(
      final String threadName, final int priority, final int keepAliveTimeMillis) {
    final PriorityThreadFactory factory = new PriorityThreadFactory(threadName, priority);
    // With 0 core threads, at most 1 thread and an unbounded queue, tasks queue up and a single
    // worker runs them one at a time.
    final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, keepAliveTimeMillis,
        TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), factory);
    // Lets the worker exit when idle. keepAliveTimeMillis must be positive, because this call
    // throws IllegalArgumentException when keep-alive is zero or less.
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  public static void executeWithCallback(final Executor executor,
      final Callable callable, final Consumer<Object> callback) {
    // The main-thread handler is fetched here, and the callback is posted to it.
    final Handler mainHandler = MainHandlerFactory.Companion.getInstance().invoke();
    final Runnable wrapper = new CallbackRunnable(mainHandler, callable, callback);
    executor.execute(wrapper);
  }

  /**
   * Get result from callable with timeout. Blocks the calling thread.
   *
   * @throws InterruptedException if interrupted or the timeout elapses
   */
  public static Object getWithTimeout(final ExecutorService executor, final Callable callable,
      final int timeoutMillis) throws InterruptedException {
    Future future = executor.submit(callable);
    try {
      // Waits at most timeoutMillis for the callable's result.
      Object result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
      return result;
    } catch (ExecutionException e) {
      // A failure inside the callable reaches the caller as a RuntimeException wrapping the
      // ExecutionException.
      throw new RuntimeException(e);
    } catch (InterruptedException e) {
      throw e;
    } catch (TimeoutException e) {
      // A timeout is reported the same way as an interrupt, as an InterruptedException with the
      // message "timeout".
      throw new InterruptedException("timeout");
    }
  }

  public static class PriorityThreadFactory implements ThreadFactory {
    public String threadName;
    public int threadPriority;

    public PriorityThreadFactory(final String threadName, int threadPriority) {
      this.threadName = threadName;
      this.threadPriority = threadPriority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
      return new PriorityThread(runnable, threadName, threadPriority);
    }

    public static class PriorityThread extends Thread {
      public final int priority;

      public PriorityThread(final Runnable runnable, final String threadName, final int priority) {
        super(runnable, threadName);
        this.priority = priority;
      }

      @Override
      public void run() {
        // setThreadPriority affects the calling thread, so it must run inside the new thread's
        // run, not in the factory.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
      }
    }
  }

  public static class CallbackRunnable implements Runnable {
    public Consumer<Object> callback;
    public Callable callable;
    public Handler handler;

    public CallbackRunnable(final Handler mainHandler, final Callable callable,
        final Consumer<Object> callback) {
      this.callable = callable;
      this.callback = callback;
      this.handler = mainHandler;
    }

    @Override
    public void run() {
      Object result = null;
      try {
        // An exception is dropped, so the callback then receives null, the same as a callable that
        // returned null.
        result = callable.call();
      } catch (Exception ignored) {
      }
      final Consumer<Object> callback = this.callback;
      final Object resultObject = result;
      // Posting makes the callback run on the handler's thread rather than the worker's.
      handler.post(new Runnable() {
        @Override
        public void run() {
          callback.accept(resultObject);
        }
      });
    }
  }
}
