/*
 * Defines the two option keys GIF decoding reads: a decode format that defaults to
 * DecodeFormat.DEFAULT, and an animation switch that defaults to false.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import app.options.Option;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT;
    public static final Option<Boolean> DISABLE_ANIMATION;
    static {
        DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
        DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
    }
}
