// Stand-in for gson's $Gson$Types.getSupertype, which gson keeps package-private: built from
// $Gson$Types' public members.
package g7;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class GsonTypes {
    private GsonTypes() {
    }

    /**
     * The generic form of supertype as seen from context (e.g. Collection&lt;String&gt; for
     * ArrayList&lt;String&gt;): each of its type variables resolved in context.
     */
    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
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
