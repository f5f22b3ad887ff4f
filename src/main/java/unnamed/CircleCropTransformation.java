/*
 * Delegates circle cropping of a bitmap to BitmapCropUtils.circleCrop and identifies the
 * transformation to caches: every instance is equal to every other, all share one fixed hash code,
 * and each feeds the same ID_BYTES into the disk cache key digest.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Crops a {@link android.graphics.Bitmap} into a circle.
 */
public class CircleCropTransformation extends BaseBitmapTransformation {

    public static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

    @Override
    public Bitmap transform(BitmapStore pool, Bitmap toTransform, int outWidth,
                            int outHeight) {
        return BitmapCropUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // The transformation has no parameters, so any two instances compare equal.
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

}
