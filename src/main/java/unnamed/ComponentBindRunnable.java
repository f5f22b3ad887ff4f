/*
 * When run, passes the stored ComponentName to ComponentClient.handleComponentName along with the
 * connection's client, which is read at run time rather than at construction.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentBindRunnable
  implements Runnable
{
  public final ComponentConnection connection;
  public final ComponentName componentName;
  
  public ComponentBindRunnable(ComponentConnection connection, ComponentName componentName)
  {
    this.connection = connection;
    this.componentName = componentName;
  }
  
  @Override
  public final void run()
  {
    ComponentClient.handleComponentName(connection.client, componentName);
  }
}
