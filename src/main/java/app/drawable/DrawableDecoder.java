package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.strategy.CacheResource;
import app.options.Options;
import app.options.ResourceDecoder;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Nullable
    @Override
    public CacheResource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) {
        // Wraps the source unchanged. Width, height and options are ignored, and handles accepts
        // every drawable.
        return SimpleDrawableResource.wrap(source);
    }

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        return true;
    }
}
