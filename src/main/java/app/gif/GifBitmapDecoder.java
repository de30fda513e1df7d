/*
 * Adapts a Glide GifDecoder to the ResourceDecoder interface so that one GIF frame can move
 * through a Bitmap pipeline. It accepts every source, and it ignores the requested width, height
 * and options.
 */
package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.gifdecoder.GifDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * Takes the next frame of a GifDecoder as a Bitmap resource, using the pool passed to the constructor.
 */
public final class GifBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    private final BitmapPool bitmapPool;

    public GifBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(GifDecoder source, Options options) {
        return true;
    }

    @Override
    public Resource<Bitmap> decode(GifDecoder source, int outWidth, int outHeight, Options options) {
        // BitmapResource.obtain returns null when getNextFrame yields null. The pool given here
        // gets the frame bitmap back once the resource is recycled.
        return BitmapResource.obtain(source.getNextFrame(), this.bitmapPool);
    }
}
