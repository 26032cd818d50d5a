/*
 * Stores recycled bitmaps in a bounded stack for reuse. put is synchronized, so several threads
 * can recycle into one pool.
 */
package app.pool;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

/**
 * Keeps up to maxCount mutable bitmaps for reuse.
 */
public class BitmapPool {
    private final int maxCount;
    private final ArrayDeque<Bitmap> bitmaps = new ArrayDeque<>();

    public BitmapPool(int maxCount) {
        this.maxCount = maxCount;
    }

    public synchronized void put(Bitmap bitmap) {
        // Immutable or recycled bitmaps are not kept, and neither is any bitmap that arrives once
        // maxCount are held.
        if (bitmap.isMutable() && !bitmap.isRecycled() && bitmaps.size() < maxCount) bitmaps.push(bitmap);
    }
}
