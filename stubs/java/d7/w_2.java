// Stand-in for gson's TypeAdapter (obfuscated d7.w_2): reads a value from a JSON stream and writes it back.
package d7;

import java.io.IOException;

public abstract class w_2<T> {
    /** Reads one JSON value into a T. */
    public abstract T a(k7.a_2 in) throws IOException;

    /** Writes value as JSON. */
    public abstract void b(k7.c_2 out, T value) throws IOException;
}
