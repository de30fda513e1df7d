/*
 * Base cache resource wrapping a drawable that must not be null. initialize prepares bitmap-backed
 * drawables for drawing ahead of use. get hands out a new drawable built from the constant state
 * when one exists, so each caller gets its own instance sharing that state.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.cache.strategy.CacheResource;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements CacheResource<T>, Initializable {

    protected final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public void initialize() {
        // Only bitmap and GIF drawables are prepared; a GIF uses its first frame's bitmap, and
        // other types are left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without constant state, every caller receives the same wrapped drawable.
        if (constantState == null) {
            return drawable;
        }
        return (T) constantState.newDrawable();
    }
}
