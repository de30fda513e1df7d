package app.gif;

import app.options.b_2;
import app.options.f_2;

public final class GifOptions {
    public static final f_2<b_2> DECODE_FORMAT;
    public static final f_2<Boolean> DISABLE_ANIMATION;
    static {
        // Option keys are matched by these strings, so they must stay unchanged and unique.
        DECODE_FORMAT = f_2.f("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", b_2.DEFAULT);
        // Animation stays on unless a caller sets this option to true.
        DISABLE_ANIMATION = f_2.f("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
    }
}
