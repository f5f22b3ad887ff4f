/*
 * Opens one asset file through the given Context and builds an InputStreamProvider from its
 * stream. It closes the stream and then registers the provider with ProviderRegistry. An asset
 * that cannot be opened or read becomes an IllegalStateException naming the path.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Registers a provider read from a single asset file. */
public final class AssetProviderInitializer extends ProviderInitializer {

  public final Context context;
  public final String assetPath;

  public AssetProviderInitializer(Context context,
                                  String assetPath) {
    this.context = context;
    this.assetPath = assetPath;
  }

  @Override
  public void initializeProviders() {
    InputStream is = null;
    InputStreamProvider provider;
    try {
      is = context.getAssets().open(assetPath);
      provider = new InputStreamProvider(is);
    } catch (IOException e) {
      throw new IllegalStateException(assetPath + " missing from assets", e);
    } finally {
      // is stays null when open() threw, so nothing is closed; a failing close is ignored.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          // Do nothing if we can't close.
        }
      }
    }
    ProviderRegistry.registerProvider(provider);
  }
}
