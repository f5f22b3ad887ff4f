package unnamed;

import android.graphics.Bitmap;

/**
 * Image metadata. Every field except the bitmap is fixed at construction.
 */
public class ImageEntry {

    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String dirName;

    /**
     * Null until setBitmap is called. It can be replaced or cleared at any time.
     */
    public Bitmap bitmap;

    /**
     * Constructs a new ImageEntry with the specified dimensions, identifier, file name, and directory name.
     *
     * @param width the width of the image
     * @param height the height of the image
     * @param id the unique identifier of the image
     * @param fileName the name of the image file
     * @param dirName the directory containing the image file
     */
    public ImageEntry(int width, int height, String id, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getDirName() {
        return dirName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Accepts null, after which getBitmap returns null again.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

}
