package app.gif;

import android.graphics.Bitmap;

import a2.e_2;

import h2.d_2;

import v1.a_2;

import app.options.g_2;
import app.options.h_2;

import app.cache.strategy.c_2;

/**
 * Decodes any a_2 source into a Bitmap using the service passed to the constructor.
 */
public final class GifBitmapDecoder implements h_2<a_2, Bitmap> {
    private final e_2 apiService;

    public GifBitmapDecoder(e_2 apiService) {
        this.apiService = apiService;
    }

    @Override
    public boolean a(a_2 source, g_2 options) {
        // Accepts every source; there is no header or option check here.
        return true;
    }

    @Override
    public c_2<Bitmap> b(a_2 source, int outWidth, int outHeight, g_2 options) {
        // The requested width, height and options are ignored.
        return d_2.e(source.d(), this.apiService);
    }
}
