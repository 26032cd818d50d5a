// Stand-in for gson's JsonReader (obfuscated k7.a_2): gson's own reader, with the short names.
package k7;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    /** beginArray */
    public void a() throws IOException {
        beginArray();
    }

    /** endArray */
    public void e() throws IOException {
        endArray();
    }

    /** hasNext */
    public boolean i() throws IOException {
        return hasNext();
    }

    /** nextNull */
    public void r() throws IOException {
        nextNull();
    }

    /** nextString */
    public String t() throws IOException {
        return nextString();
    }

    /** peek */
    public b_2 v() throws IOException {
        return b_2.valueOf(peek().name());
    }
}
