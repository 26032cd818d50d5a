/*
 * Gson factory and adapter for any Collection type. The factory declines types that are not
 * collections, derives the element type from the collection's generic supertype, and fetches both
 * an adapter for that element type and an object constructor for the requested collection type.
 * The nested adapter reads a JSON array by constructing a fresh collection and adding each element
 * in order. It writes by iterating the collection, and JSON null and a null collection map to each
 * other.
 */
package g7;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();

        Class<? super T> rawType = typeToken.getRawType();
        // Returning null lets Gson move on to its other factories, for example for maps or plain
        // objects.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // GsonTypes.getSupertype gives the Collection supertype as declared, e.g. Collection<String> for
        // List<String>; a wildcard in its place uses its first upper bound.
        Type elementType = GsonTypes.getSupertype(type, rawType, Collection.class);
        if (elementType instanceof WildcardType) {
            elementType = ((WildcardType)elementType).getUpperBounds()[0];
        }
        // Its type argument is the element type: String for List<String>, Foo for List<Foo>,
        // List<Integer> for List<List<Integer>>; a raw collection reads Object.
        Type rawElementType = elementType instanceof ParameterizedType
                ? ((ParameterizedType) elementType).getActualTypeArguments()[0]
                : Object.class;
        TypeAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.get(rawElementType));
        // constructorConstructor decides which concrete class is built for the requested type;
        // each read calls construct once.
        ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);
        return new Adapter(gson, rawElementType, elementTypeAdapter, constructor);
    }

    public static final class Adapter<E> extends TypeAdapter<Collection<E>> {
        /**
         * Wraps the element adapter with the declared element type; every element read and written
         * goes through it.
         */
        public final TypeAdapter<E> elementTypeAdapter;
        /**
         * Supplies a new, empty collection for every read.
         */
        public final ObjectConstructor<? extends Collection<E>> collectionCreator;

        public Adapter(Gson context, Type elementType,
                       TypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> collectionCreator) {
            this.elementTypeAdapter =
                    new TypeAdapterRuntimeTypeWrapper<>(context, elementTypeAdapter, elementType);
            this.collectionCreator = collectionCreator;
        }

        @Override public Collection<E> read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // A fresh collection per read means separate results never share an instance.
            Collection<E> collection = collectionCreator.construct();
            in.beginArray();
            while (in.hasNext()) {
                E instance = elementTypeAdapter.read(in);
                // add follows the collection's own rules, so a Set drops duplicate elements, and a
                // collection that rejects null elements throws on them.
                collection.add(instance);
            }
            in.endArray();
            return collection;
        }

        @Override public void write(JsonWriter out, Collection<E> collection) throws IOException {
            if (collection == null) {
                out.nullValue();
                return;
            }

            out.beginArray();
            // Output order is the collection's iteration order, which for a HashSet is not
            // insertion order.
            for (E element : collection) {
                elementTypeAdapter.write(out, element);
            }
            out.endArray();
        }
    }
}
