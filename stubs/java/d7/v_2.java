// Stand-in for gson's null-safe TypeAdapter wrapper (obfuscated d7.v_2, what TypeAdapter.nullSafe()
// returns): JSON null reads as null and null writes as JSON null; everything else goes to the delegate.
package d7;

import java.io.IOException;

public final class v_2<T> extends w_2<T> {
    private final w_2<T> delegate;

    public v_2(w_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T a(k7.a_2 in) throws IOException {
        if (in.v() == k7.b_2.NULL) {
            in.r();
            return null;
        }
        return delegate.a(in);
    }

    @Override
    public void b(k7.c_2 out, T value) throws IOException {
        if (value == null) {
            out.i();
        } else {
            delegate.b(out, value);
        }
    }
}
