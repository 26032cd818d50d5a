/*
 * Gson adapter that reads a JSON array into a Java array of any component type and writes a Java
 * array back as a JSON array. Its factory claims only array types, meaning a generic array type or
 * a Class that is an array. It then looks up the adapter for the component type and builds an
 * adapter that holds the component's raw class. Each element passes through a runtime-type wrapper
 * around that component adapter, and JSON null and a null array map to each other.
 */
package g7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Adapt an array of objects. */
public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            boolean shouldCheckForArray = type instanceof GenericArrayType;
            // Returning null tells Gson this factory does not handle the type, so the next factory
            // is tried.
            if (!shouldCheckForArray &&
                    !(type instanceof Class && ((Class<?>) type).isArray())) {
                return null;
            }

            Type componentType;
            if (shouldCheckForArray) {
                // For a type such as List<String>[], the component is List<String>, which keeps
                // its type argument for the element adapter.
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else {
                componentType = ((Class<?>) type).getComponentType();
            }

            TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
            // The raw class is needed because Array.newInstance takes a Class; for List<String>[]
            // that class is List.
            return new ArrayTypeAdapter(gson, componentTypeAdapter, $Gson$Types.getRawType(componentType));
        }
    };

    public final Class<E> componentType;
    public final TypeAdapter<E> elementTypeAdapter;

    public ArrayTypeAdapter(Gson context,
                            TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
        this.elementTypeAdapter =
                new TypeAdapterRuntimeTypeWrapper<>(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Elements are buffered in a list because the array's length is unknown until endArray.
        List<E> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            E instance = elementTypeAdapter.read(in);
            list.add(instance);
        }
        in.endArray();

        int size = list.size();
        // Array.newInstance also builds primitive arrays, and Array.set unwraps boxed values. For
        // example, [1,2] read as int[] yields an int array of length 2.
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        // Reflection is used here because a cast to Object[] would fail for primitive arrays such
        // as int[].
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            E element = (E) Array.get(array, i);
            elementTypeAdapter.write(out, element);
        }
        out.endArray();
    }
}
