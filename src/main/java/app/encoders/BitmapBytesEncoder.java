package app.encoders;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.bitmap.BitmapUtils;
import app.image.Options;
import engine.Resource;

/**
 * Compresses a bitmap to PNG bytes. The bitmap resource is used up: a pooled one goes back to
 * its pool.
 */
public class BitmapBytesEncoder implements BytesEncoder<Bitmap> {
    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resource.get().compress(Bitmap.CompressFormat.PNG, 100, out);
        if (resource instanceof BitmapUtils.BitmapResource) ((BitmapUtils.BitmapResource) resource).recycle();
        return new BytesResource(out.toByteArray());
    }
}
