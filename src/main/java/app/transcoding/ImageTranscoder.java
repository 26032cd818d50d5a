package app.transcoding;

import app.image.Options;
import engine.Resource;

/**
 * Turns a resource of type Z into one of type R.
 */
public interface ImageTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
