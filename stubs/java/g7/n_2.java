// Stand-in for gson's TypeAdapterRuntimeTypeWrapper (obfuscated g7.n_2): reads with the declared
// type's adapter; writes with the adapter of the value's own class where the declared type is a
// class or type variable the value's class differs from (e.g. a Dog held as an Animal).
package g7;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import d7.h_2;
import d7.w_2;

public final class n_2<T> extends w_2<T> {
    private final h_2 context;
    private final w_2<T> delegate;
    private final Type type;

    public n_2(h_2 context, w_2<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T a(k7.a_2 in) throws IOException {
        return delegate.a(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void b(k7.c_2 out, T value) throws IOException {
        w_2<T> chosen = delegate;
        if (value != null && (type instanceof Class || type instanceof TypeVariable) && value.getClass() != type) {
            chosen = (w_2<T>) context.c(new j7.a_2<>(value.getClass()));
        }
        chosen.b(out, value);
    }
}
