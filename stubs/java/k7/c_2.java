// Stand-in for gson's JsonWriter (obfuscated k7.c_2): gson's own writer, with the short names.
package k7;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class c_2 extends JsonWriter {
    public c_2(Writer out) {
        super(out);
    }

    /** beginArray */
    public c_2 b() throws IOException {
        beginArray();
        return this;
    }

    /** endArray */
    public c_2 e() throws IOException {
        endArray();
        return this;
    }

    /** nullValue */
    public c_2 i() throws IOException {
        nullValue();
        return this;
    }

    /** value(String) */
    public c_2 q(String value) throws IOException {
        value(value);
        return this;
    }
}
