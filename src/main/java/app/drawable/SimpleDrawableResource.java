/*
 * Cache resource for any non-null drawable, sized by its intrinsic dimensions; recycle does
 * nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.strategy.CacheResource;

final class SimpleDrawableResource extends DrawableResource<Drawable> {

    private SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    static CacheResource<Drawable> wrap(@Nullable Drawable drawable) {
        // A null drawable yields a null resource instead of reaching the superclass null check.
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates four bytes per intrinsic pixel, with a floor of 1. For example, 10x20 gives
        // 800, and a drawable reporting -1 for both sides gives max(1, 4) = 4.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // no op
    }
}
