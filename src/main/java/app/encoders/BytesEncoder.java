package app.encoders;

import app.transcoding.ImageTranscoder;

/**
 * A transcoder from a resource of type Z to its bytes.
 */
public interface BytesEncoder<Z> extends ImageTranscoder<Z, byte[]> {
}
