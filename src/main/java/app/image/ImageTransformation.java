/*
 * Cache-keyed transformation that turns a resource into a new resource sized to the requested
 * output width and height.
 */
package app.image;

import android.content.Context;

import engine.Resource;

public interface ImageTransformation<T> extends CacheKey {

    Resource<T> transform(Context context, Resource<T> resource,
                          int outWidth, int outHeight);

}
