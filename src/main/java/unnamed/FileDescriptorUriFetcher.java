/*
 * Opens a content URI read-only through a ContentResolver and supplies its ParcelFileDescriptor as
 * the UriFetcher data, closing that descriptor when it is released.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorUriFetcher extends UriFetcher<ParcelFileDescriptor> {
  public FileDescriptorUriFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override public ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null, which is turned into FileNotFoundException so
    // callers get a failure instead of a null descriptor.
    if (descriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    return descriptor.getParcelFileDescriptor();
  }
}
