/*
 * Hands out a ParcelFileDescriptor positioned at its start, so each consumer reads from byte zero.
 * The factory builds one fetcher per descriptor; the fetcher wraps it in a Rewinder whose rewind
 * seeks to offset zero and returns the same descriptor object. Callers should check isSupported
 * before use, because the seek relies on android.system.Os.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

/** Rewinds a provided {@link ParcelFileDescriptor} to its start before handing it out. */
public final class ParcelFileFetcher implements DataRewinder {
  public final Rewinder rewinder;

  public static final class Rewinder {
    public final ParcelFileDescriptor descriptor;

    public Rewinder(ParcelFileDescriptor descriptor) {
      this.descriptor = descriptor;
    }

    /**
     * Uses lseek with SEEK_SET and offset 0, so the same descriptor can be rewound and reused any
     * number of times.
     */
    public ParcelFileDescriptor rewind() throws IOException {
      try {
        Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
      } catch (ErrnoException e) {
        // Wraps the system errno failure so callers only deal with IOException.
        throw new IOException(e);
      }
      return descriptor;
    }
  }

  /** Factory for producing ParcelFileFetchers from ParcelFileDescriptors. */
  public static final class ParcelFileFetcherFactory
      implements DataRewinder.Factory<ParcelFileDescriptor> {

    @Override
    public DataRewinder build(ParcelFileDescriptor data) {
      return new ParcelFileFetcher(data);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
    }
  }

  public ParcelFileFetcher(ParcelFileDescriptor descriptor) {
    rewinder = new Rewinder(descriptor);
  }

  @Override
  public ParcelFileDescriptor rewindAndGet() throws IOException {
    return rewinder.rewind();
  }

  /**
   * The descriptor is not closed here; closing it stays with whoever supplied it.
   */
  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * True on API level 21 and above, where android.system.Os and lseek are available.
   */
  public static boolean isSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }
}
