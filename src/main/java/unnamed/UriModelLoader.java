/*
 * Adapts Uri models to a delegate loader that takes a UrlModel. handles accepts only Uris whose
 * scheme is http or https. buildLoadData wraps the Uri's string form in a UrlModel and passes it
 * to the delegate with the same size and options. Factory gets that delegate from the provider as
 * the UrlModel-to-InputStream loader.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader implements ModelLoader {

  /** The set of schemes this class knows how to resolve */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
          "http",
          "https"
      )));

  public final ModelLoader delegate;

  public UriModelLoader(ModelLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
    return buildLoadData((Uri) model, width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    return handles((Uri) model);
  }

  public LoadData buildLoadData(Uri uri, int width, int height, LoadOptions options) {
    UrlModel url = new UrlModel(uri.toString());
    return delegate.buildLoadData(url, width, height, options);
  }

  /**
   * Matching is exact and case-sensitive, so a scheme such as "HTTP", or a null scheme, is not
   * handled.
   */
  public boolean handles(Uri uri) {
    return SCHEMES.contains(uri.getScheme());
  }

  /**
   * The factory for {@link UriModelLoader}s.
   */
  public static class Factory implements ModelLoaderFactory {

    @Override
    public ModelLoader build(LoaderProvider context) {
      return new UriModelLoader(context.build(UrlModel.class, InputStream.class));
    }
  }
}
