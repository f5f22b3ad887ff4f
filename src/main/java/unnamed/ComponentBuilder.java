/*
 * Factory that creates a ConnectivityObserver from a Context and a listener.
 */
package unnamed;

import android.content.Context;

public interface ComponentBuilder {

    ConnectivityObserver build(Context context, ConnectivityObserver.Listener listener);

}
