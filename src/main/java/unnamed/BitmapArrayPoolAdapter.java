/*
 * Supplies bitmaps and byte or int arrays to a GIF decoder and takes them back. Bitmaps always go
 * through the bitmap pool, and arrays go through the array pool when one is given.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A {@link GifDecoder.BitmapProvider} that delegates to a {@link BitmapPool} and an
 * {@link ArrayPool}. Without an {@link ArrayPool}, arrays are newly allocated and not recycled.
 */
public final class BitmapArrayPoolAdapter implements GifDecoder.BitmapProvider {

  public final BitmapPool bitmapPool;
  public final ArrayPool byteArrayPool;

  public BitmapArrayPoolAdapter(BitmapPool bitmapPool, ArrayPool byteArrayPool) {
    this.bitmapPool = bitmapPool;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public void release(Bitmap bitmap) {
    bitmapPool.put(bitmap);
  }

  @Override
  public void release(byte[] bytes) {
    // With no array pool, a released array is simply dropped.
    if (byteArrayPool == null) {
      return;
    }
    byteArrayPool.put(bytes);
  }

  @Override
  public void release(int[] bytes) {
    if (byteArrayPool == null) {
      return;
    }
    byteArrayPool.put(bytes);
  }

  @Override
  public Bitmap obtain(int width, int height, Bitmap.Config config) {
    // Bitmaps have no fallback, so bitmapPool must not be null.
    return bitmapPool.getDirty(width, height, config);
  }

  @Override
  public byte[] obtainByteArray(int size) {
    // Without an array pool, each request allocates a new array of exactly size elements.
    if (byteArrayPool == null) {
      return new byte[size];
    }
    return byteArrayPool.get(size, byte[].class);
  }

  @Override
  public int[] obtainIntArray(int size) {
    if (byteArrayPool == null) {
      return new int[size];
    }
    return byteArrayPool.get(size, int[].class);
  }
}
