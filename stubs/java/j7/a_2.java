// Stand-in for gson's TypeToken (obfuscated j7.a_2): the type and its raw class, as gson's
// TypeToken canonicalizes them.
package j7;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a_2<T> {
    /** The raw class. */
    public final Class<? super T> a;
    /** The full type. */
    public final Type b;

    @SuppressWarnings("unchecked")
    public a_2(Type type) {
        TypeToken<?> token = TypeToken.get(type);
        this.b = token.getType();
        this.a = (Class<? super T>) token.getRawType();
    }

    @Override
    public String toString() {
        return $Gson$Types.typeToString(b);
    }
}
