/*
 * Declares two in-memory option keys with defaults: a decode format of DecodeFormat.DEFAULT and a
 * disable-animation flag of false.
 */
package unnamed;

public abstract class GifOptions {

    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
