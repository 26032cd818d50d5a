package app.encoders;

import app.gif.GifDrawable;
import app.image.Options;
import engine.Resource;

/**
 * A GIF's bytes are the file it was decoded from.
 */
public class GifBytesEncoder implements BytesEncoder<GifDrawable> {
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        return new BytesResource(resource.get().getBuffer());
    }
}
