// Stand-in for gson's Gson (obfuscated d7.h_2): hands on to a real com.google.gson.Gson.
package d7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class h_2 {
    /** The real Gson that does the work; g7.m_2 hands its tree adapters on to it. */
    public final Gson gson;

    public h_2() {
        this(new Gson());
    }

    public h_2(Gson gson) {
        this.gson = gson;
    }

    /** gson's getAdapter: the adapter for the token's type. */
    @SuppressWarnings("unchecked")
    public <T> w_2<T> c(j7.a_2<T> typeToken) {
        final TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(typeToken.b));
        return new w_2<T>() {
            @Override
            public T a(k7.a_2 in) throws IOException {
                return adapter.read(in);
            }

            @Override
            public void b(k7.c_2 out, T value) throws IOException {
                adapter.write(out, value);
            }
        };
    }
}
