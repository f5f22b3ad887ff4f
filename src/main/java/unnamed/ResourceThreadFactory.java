/*
 * Makes threads with a fixed name whose tasks are wrapped in PriorityRunnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class ResourceThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable runnable) {
		return new Thread(new PriorityRunnable(this, runnable), "glide-active-resources");
	}
}
