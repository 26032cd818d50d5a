package app.pool;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Iterator;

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
        if (bitmap.isMutable() && !bitmap.isRecycled() && bitmaps.size() < maxCount) bitmaps.push(bitmap);
    }

    /**
     * A kept bitmap of that size and config, cleared, or a new one.
     */
    public synchronized Bitmap get(int width, int height, Bitmap.Config config) {
        for (Iterator<Bitmap> it = bitmaps.iterator(); it.hasNext(); ) {
            Bitmap bitmap = it.next();
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                it.remove();
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }
}
