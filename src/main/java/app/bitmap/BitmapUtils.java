/*
 * Wraps a bitmap as an engine Resource whose recycle hands the bitmap to a BitmapPool rather than
 * freeing it, so the bitmap can be reused; obtain builds one.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.pool.BitmapPool;
import engine.Resource;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * A bitmap resource that goes back to the pool when recycled; null for no bitmap.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap != null ? new BitmapResource(bitmap, pool) : null;
    }

    public static class BitmapResource implements Resource<Bitmap> {
        private final Bitmap bitmap;
        private final BitmapPool pool;

        public BitmapResource(Bitmap bitmap, BitmapPool pool) {
            this.bitmap = bitmap;
            this.pool = pool;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        /**
         * The wrapper keeps its reference after recycle, and get still returns that bitmap, so
         * callers must stop using it once it has gone back to the pool.
         */
        public void recycle() {
            pool.put(bitmap);
        }
    }
}
