// Stand-in for gson's $Gson$Types (obfuscated f7.a_2): hands on to com.google.gson.internal.$Gson$Types.
package f7;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class a_2 {
    private a_2() {
    }

    /** The raw class of a type. */
    public static Class<?> e(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /**
     * The generic form of supertype as seen from context (e.g. Collection&lt;String&gt; for
     * ArrayList&lt;String&gt;): each of its type variables resolved in context.
     */
    public static Type f(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (context instanceof WildcardType) {
            // a wildcard's upper bound has the same raw type and can be resolved against
            context = ((WildcardType) context).getUpperBounds()[0];
        }
        TypeVariable<?>[] variables = supertype.getTypeParameters();
        if (variables.length == 0) {
            return supertype;
        }
        Type[] arguments = new Type[variables.length];
        for (int i = 0; i < variables.length; i++) {
            arguments[i] = $Gson$Types.resolve(context, contextRawType, variables[i]);
        }
        return $Gson$Types.newParameterizedTypeWithOwner(supertype.getEnclosingClass(), supertype, arguments);
    }
}
