package app.cache.strategy;

/**
 * A resource that can do work ahead of its first draw, such as uploading a bitmap.
 */
public interface Preparable {
    void prepareForDraw();
}
