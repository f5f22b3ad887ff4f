/*
 * Loads an asset as an InputStream: loadResource opens the path through the given AssetManager,
 * getDataClass reports InputStream, and the untyped close casts back to the stream and closes it.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset path as an {@link InputStream}.
 */
public class AssetStreamLoader extends AssetPathLoader {

    public AssetStreamLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream loadResource(AssetManager manager, String path) throws IOException {
        return manager.open(path);
    }

    @Override
    public void close(Object data) throws IOException {
        // Throws ClassCastException if given anything other than an InputStream.
        close((InputStream) data);
    }
}
