package g7;

import d7.h_2;
import d7.w_2;
import d7.x_2;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements x_2 {
    public final f7.g_2 constructorConstructor;

    public CollectionTypeAdapterFactory(f7.g_2 constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> w_2<T> a(h_2 gson, j7.a_2<T> typeToken) {
        Type type = typeToken.b;

        Class<? super T> rawType = typeToken.a;
        // Types that are not Collections return null, so other factories can handle them.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        // f7.a_2.f gives the Collection supertype as declared, e.g. Collection<String> for
        // List<String>; a wildcard in its place uses its first upper bound.
        Type elementType = f7.a_2.f(type, rawType, Collection.class);
        if (elementType instanceof WildcardType) {
            elementType = ((WildcardType)elementType).getUpperBounds()[0];
        }
        // Its type argument is the element type: String for List<String>, Foo for List<Foo>,
        // List<Integer> for List<List<Integer>>; a raw collection reads Object.
        Type rawElementType = elementType instanceof ParameterizedType
                ? ((ParameterizedType) elementType).getActualTypeArguments()[0]
                : Object.class;
        w_2<?> elementTypeAdapter = gson.c(new j7.a_2<>(rawElementType));
        // Builds the concrete collection for the declared type.
        f7.s_2 constructor = constructorConstructor.a(typeToken);
        return new Adapter(gson, rawElementType, elementTypeAdapter, constructor);
    }

    public static final class Adapter<E> extends w_2<Collection<E>> {
        public final w_2<E> elementTypeAdapter;
        public final f7.s_2<? extends Collection<E>> collectionCreator;

        public Adapter(h_2 context, Type elementType,
                       w_2<E> elementTypeAdapter, f7.s_2<? extends Collection<E>> collectionCreator) {
            this.elementTypeAdapter =
                    new n_2<>(context, elementTypeAdapter, elementType);
            this.collectionCreator = collectionCreator;
        }

        @Override public Collection<E> a(k7.a_2 in) throws IOException {
            if (in.v() == k7.b_2.NULL) {
                in.r();
                return null;
            }

            // A fresh collection is made on every read, and elements are added in the order read.
            Collection<E> collection = collectionCreator.a();
            in.a();
            while (in.i()) {
                E instance = elementTypeAdapter.a(in);
                collection.add(instance);
            }
            in.e();
            return collection;
        }

        @Override public void b(k7.c_2 out, Collection<E> collection) throws IOException {
            // A null collection is written as JSON null, not as an empty array.
            if (collection == null) {
                out.i();
                return;
            }

            out.b();
            for (E element : collection) {
                elementTypeAdapter.b(out, element);
            }
            out.e();
        }
    }
}
