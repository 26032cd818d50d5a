/*
 * Gson factory that honours a @JsonAdapter annotation on the target's raw class. Without the
 * annotation it returns null; with it, it instantiates the annotation's class through the
 * constructor constructor and turns that instance into an adapter. Adapters are used as they are,
 * factories are asked to create one for the same type, and serializers or deserializers are
 * bridged through TreeTypeAdapter. Any other instance is rejected with an exception.
 */
package g7;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Given a type T, looks for the annotation {@link JsonAdapter} and uses
 * the class instance specified its value as the TypeAdapter for
 * type T.
 */
public final class JsonAdapterAnnotationTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterAnnotationTypeAdapterFactory(
            ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> targetType) {
        Class<? super T> rawType = targetType.getRawType();
        // Only the annotation on the raw class is checked here; annotations on fields are not
        // considered by this factory.
        JsonAdapter annotation = rawType.getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }

        return (TypeAdapter<T>) getTypeAdapter(constructorConstructor, gson, targetType, annotation);
    }

    public TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                                         TypeToken<?> type, JsonAdapter annotation) {
        // A new instance is built on every call, through constructorConstructor, so the annotated
        // class must be one it can construct.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // The factory's create may return null, and that null becomes this method's result.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer
                || instance instanceof JsonDeserializer) {
            // A class that implements only one of the two interfaces leaves the other null;
            // TreeTypeAdapter receives both, and null as its final argument.
            JsonSerializer<?> serializer = instance instanceof JsonSerializer
                    ? (JsonSerializer<?>) instance
                    : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer
                    ? (JsonDeserializer<?>) instance
                    : null;
            typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
        } else {
            // The message names both the offending class and the target type to help locate the
            // bad annotation.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        // nullSafe wraps the adapter in its null-safe form. A null adapter is returned as is.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }
}
