/*
 * Resource encoder that can also produce a cache key from the given options.
 */
package app.image;

import engine.Resource;

public interface CacheKeyProvider<T>
        extends ResourceEncoder<Resource<T>> {
    com.bumptech.glide.load.c_2 getCacheKey(Options options);
}
