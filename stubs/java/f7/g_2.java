// Stand-in for gson's ConstructorConstructor (obfuscated f7.g_2): hands on to
// com.google.gson.internal.ConstructorConstructor.
package f7;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;

public final class g_2 {
    private final ConstructorConstructor constructors;

    /** No instance creators, JDK Unsafe allowed and no reflection filters: gson's defaults. */
    public g_2() {
        constructors = new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public <T> s_2<T> a(j7.a_2<T> typeToken) {
        ObjectConstructor<T> constructor = (ObjectConstructor<T>) constructors.get(TypeToken.get(typeToken.b));
        return constructor::construct;
    }
}
