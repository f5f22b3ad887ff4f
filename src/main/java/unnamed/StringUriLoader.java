/*
 * Adapts String models to a delegate ModelLoader that works on Uri. buildLoadData parses the
 * string to a Uri and forwards it only when the delegate handles that Uri; otherwise it returns
 * null. The nested factories build the delegate from a MultiModelLoaderFactory for a chosen output
 * type. handles accepts every string, so a refusal shows up only as null load data.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader implements ModelLoader {

    public final ModelLoader delegate;

    public StringUriLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // A non-String model fails this cast with ClassCastException.
        return buildLoadData((String) model, width, height, options);
    }

    public ModelLoader.LoadData buildLoadData(String model, int width, int height, Options options) {
        Uri uri = parseUri(model);
        if (uri != null && delegate.handles(uri)) {
            return delegate.buildLoadData(uri, width, height, options);
        }
        return null;
    }

    public boolean handles(String model) {
        return true;
    }

    @Override
    public boolean handles(Object model) {
        return handles((String) model);
    }

    public static Uri parseUri(String model) {
        // isEmpty is true for null as well as an empty string, so both give null and buildLoadData
        // then returns null.
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        if (model.charAt(0) == '/') {
            uri = fileToUri(model);
        } else {
            Uri parsed = Uri.parse(model);
            // Uri.parse can return a Uri without a scheme for poorly formatted ones.
            uri = parsed.getScheme() == null ? fileToUri(model) : parsed;
        }
        return uri;
    }

    public static Uri fileToUri(String model) {
        return Uri.fromFile(new File(model));
    }

    /**
     * Factory for loading {@link java.io.InputStream}s from String Uris.
     */
    public static class InputStreamFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from String Uris.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from String Uris.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory{
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }
}
