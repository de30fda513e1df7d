/*
 * Wraps one cached value of type Z with its class, its size and a recycle hook.
 */
package app.cache.strategy;

public interface CacheResource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
