package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

/**
 * Helper for building media source factories.
 */
public abstract class MediaSourceFactoryHelper {
  // The CMCD configuration factory is not applied; the media source factory is returned unchanged.
  public static MediaSource.Factory applyCmcdConfiguration(
      MediaSource.Factory mediaSourceFactory, CmcdConfiguration.Factory cmcdConfigurationFactory) {
    return mediaSourceFactory;
  }
}
