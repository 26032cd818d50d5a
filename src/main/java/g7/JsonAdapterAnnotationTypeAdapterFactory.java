package g7;

import d7.h_2;
import d7.t_2;
import d7.v_2;
import d7.w_2;
import d7.x_2;

/**
 * Given a type T, looks for the annotation {@link e7.a_2} and uses
 * the class instance specified its value as the TypeAdapter for
 * type T.
 */
public final class JsonAdapterAnnotationTypeAdapterFactory implements x_2 {
    public final f7.g_2 constructorConstructor;

    public JsonAdapterAnnotationTypeAdapterFactory(
            f7.g_2 constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> w_2<T> a(h_2 gson, j7.a_2<T> targetType) {
        Class<? super T> rawType = targetType.a;
        // Only the raw class's annotation counts. Without one, null lets other factories handle
        // the type.
        e7.a_2 annotation = rawType.getAnnotation(e7.a_2.class);
        if (annotation == null) {
            return null;
        }

        return (w_2<T>) getTypeAdapter(constructorConstructor, gson, targetType, annotation);
    }

    public w_2<?> getTypeAdapter(f7.g_2 constructorConstructor, h_2 gson,
                                         j7.a_2<?> type, e7.a_2 annotation) {
        // The class named in the annotation is instantiated through constructorConstructor.
        Object instance = constructorConstructor.a(new j7.a_2<>(annotation.value())).a();

        w_2<?> typeAdapter;
        if (instance instanceof w_2) {
            typeAdapter = (w_2<?>) instance;
        } else if (instance instanceof x_2) {
            // A factory may itself return null, and that result is passed on unwrapped.
            typeAdapter = ((x_2) instance).a(gson, type);
        } else if (instance instanceof t_2
                || instance instanceof d7.l_2) {
            // Either side may be null when the instance implements only one of the two interfaces.
            t_2<?> serializer = instance instanceof t_2
                    ? (t_2<?>) instance
                    : null;
            d7.l_2<?> deserializer = instance instanceof d7.l_2
                    ? ( d7.l_2<?>) instance
                    : null;
            typeAdapter = new m_2<>(serializer, deserializer, gson, type, null);
        } else {
            // Any other kind of instance is rejected.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        // nullSafe wraps the adapter in v_2. A null adapter is returned as is.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = new v_2(typeAdapter);
        }

        return typeAdapter;
    }
}
