/*
 * Supplies ExoPlayer with extractors for fragmented MP4. The no-argument form returns
 * FragmentedMp4Extractor.a(), and the URI form hands itself, the URI and the headers to
 * ExtractorsFactoryDefaults.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class FragmentedMp4ExtractorsFactory
   implements ExtractorsFactory
{
   @Override
   public final Extractor[] createExtractors() {
      return FragmentedMp4Extractor.a();
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map headers) {
     return ExtractorsFactoryDefaults.createExtractors(this, uri, headers);
   }
}
