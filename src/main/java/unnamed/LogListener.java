/*
 * Callback that receives a logged event along with a Throwable and raw property bytes.
 */
package unnamed;

import java.util.Map;

public interface LogListener {

    void onLogEvent(String writeId, int writeRpi, Throwable payload, byte[] properties, Map additionalProperties);
}
