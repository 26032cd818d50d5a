// Stand-in for gson's TreeTypeAdapter (obfuscated g7.m_2): binds a JsonSerializer/JsonDeserializer
// pair through the JSON tree; hands on to com.google.gson.internal.bind.TreeTypeAdapter.
package g7;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import d7.h_2;
import d7.l_2;
import d7.t_2;
import d7.w_2;
import d7.x_2;

public final class m_2<T> extends w_2<T> {
    private final TreeTypeAdapter<T> tree;

    /**
     * A missing side falls back to gson's adapter for the type found past skipPast. No x_2 is one
     * of the real Gson's factories, so real gson looks past its own @JsonAdapter factory in every
     * case, which is what a null skipPast tells it.
     */
    @SuppressWarnings("unchecked")
    public m_2(t_2<?> serializer, l_2<?> deserializer, h_2 gson, j7.a_2<?> typeToken, x_2 skipPast) {
        this.tree = new TreeTypeAdapter<>((JsonSerializer<T>) serializer, (JsonDeserializer<T>) deserializer,
                gson.gson, (TypeToken<T>) TypeToken.get(typeToken.b), null);
    }

    @Override
    public T a(k7.a_2 in) throws IOException {
        return tree.read(in);
    }

    @Override
    public void b(k7.c_2 out, T value) throws IOException {
        tree.write(out, value);
    }
}
