/*
 * Runs work on a shared pool of ten threads and hands each result back to the Android main thread.
 * getInstance lazily builds the single instance under the class lock. execute runs doInBackground
 * on a pool thread, then posts onPostExecute with that result to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskExecutor {
    public static AsyncTaskExecutor instance = null;

    public static synchronized AsyncTaskExecutor getInstance() {
        if (instance == null) {
            instance = new AsyncTaskExecutor();
        }
        return instance;
    }

    public final ExecutorService executor;

    public AsyncTaskExecutor() {
        int threadNumber = 10;
        executor = Executors.newFixedThreadPool(threadNumber);
    }

    public interface BackgroundTask {
        Object doInBackground(Object object);

        void onPostExecute(Object object);
    }

    public <Params, Result> void execute(BackgroundTask task) {
        // Passes null as the parameter, so doInBackground receives null.
        execute(null, task);
    }

    public <Params, Result> void execute(final Params param, final BackgroundTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A null task is accepted but does nothing. If doInBackground throws,
                // onPostExecute is never posted.
                if (task != null) {
                    final Object result = task.doInBackground(param);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            task.onPostExecute(result);
                        }
                    });
                }
            }
        });
    }
}
