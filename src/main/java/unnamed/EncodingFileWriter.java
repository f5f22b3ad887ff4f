/*
 * Adapts a FileEncoder to FileCache.Writer: it holds the data and options from construction,
 * encodes them into whatever file write() receives, and returns the encoder's boolean result.
 */
package unnamed;

import java.io.File;

public class EncodingFileWriter implements FileCache.Writer {
    public final Object data;

    public final FileEncoder encoder;

    public final EncodeOptions options;

    public EncodingFileWriter(FileEncoder encoder, Object data, EncodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(File file) {
        return encoder.encode(data, file, options);
    }
}
