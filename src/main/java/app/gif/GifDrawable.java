/*
 * Decodes the byte array once in the constructor and stretches the resulting bitmap over the
 * drawable's bounds on each draw. Alpha and the color filter change the one Paint that draw uses.
 * GifBytesEncoder reads the original bytes back through getBuffer.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A GIF kept as its file bytes, drawn as its first frame.
 */
public class GifDrawable extends Drawable {
    private final byte[] buffer;
    private final Bitmap firstFrame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(byte[] buffer) {
        this.buffer = buffer;
        // BitmapFactory returns null when it cannot decode the bytes, and draw checks for that, so
        // such a drawable paints nothing.
        this.firstFrame = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
    }

    public byte[] getBuffer() {
        return buffer;
    }

    @Override
    public void draw(Canvas canvas) {
        if (firstFrame != null) canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the frame can hold transparent pixels and setAlpha can
        // lower the opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
