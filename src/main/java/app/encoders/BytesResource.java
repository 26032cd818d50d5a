/*
 * Holds a byte array as an engine Resource; get returns the same array object every time, not a
 * copy.
 */
package app.encoders;

import engine.Resource;

public class BytesResource implements Resource<byte[]> {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
