/*
 * Loads data for an Android resource id by turning the id into an android.resource URI and handing
 * that URI to a Uri-keyed loader. Each nested factory fixes the output type. Three of them ask the
 * MultiFactory for a Uri loader producing AssetFileDescriptor, ParcelFileDescriptor or
 * InputStream. FallbackResourceFactory ignores the MultiFactory and uses
 * UnitModelLoader.getInstance() instead. Ids that do not resolve yield null load data rather than
 * an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;

public class ResourceModelLoader<Data> implements ModelLoader<Integer, Data> {
    public final Resources resources;
    /**
     * Receives the built resource URI; its Data type is this loader's output type.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, AssetFileDescriptor> build(MultiFactory multiFactory) {
            return new ResourceModelLoader(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class FallbackResourceFactory implements ModelLoaderFactory<Integer, Uri> {

        public final Resources resources;

        public FallbackResourceFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, Uri> build(MultiFactory multiFactory) {
            return new ResourceModelLoader(this.resources, UnitModelLoader.getInstance());
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {

        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, ParcelFileDescriptor> build(MultiFactory multiFactory) {
            return new ResourceModelLoader(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {

        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public ModelLoader<Integer, InputStream> build(MultiFactory multiFactory) {
            return new ResourceModelLoader(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public ResourceModelLoader(Resources resources, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources;
        this.uriLoader = modelLoader;
    }

    public final Uri toResourceUri(Integer num) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + num, e);
            }
            return null;
        }
    }

    @Override // unnamed.ModelLoader
    public ModelLoader.LoadData buildLoadData(Integer num, int i, int i2, Options2 options2) {
        Uri resourceUri = toResourceUri(num);
        // Null load data tells the caller this id cannot be loaded.
        if (resourceUri == null) {
            return null;
        }
        return this.uriLoader.buildLoadData(resourceUri, i, i2, options2);
    }

    @Override // unnamed.ModelLoader
    public boolean handles(Integer num) {
        return true;
    }
}
