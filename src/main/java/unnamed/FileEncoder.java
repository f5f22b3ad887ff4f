package unnamed;

import java.io.File;

/**
 * Interface for writing data to a file.
 */
public interface FileEncoder {

    /**
     * Writes the given data to the given file,
     * using the provided options if necessary.
     */
    boolean encode(Object data, File file, Options2 options);
}
