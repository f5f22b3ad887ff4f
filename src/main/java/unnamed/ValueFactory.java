/*
 * Reads one value from a JsonReader, given a float scale.
 */
package unnamed;

import java.io.IOException;

public interface ValueFactory {
    Object parse(JsonReader reader, float scale) throws IOException;
}
