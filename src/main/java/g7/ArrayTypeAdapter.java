package g7;

import d7.h_2;
import d7.w_2;
import d7.x_2;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Adapt an array of objects. */
public final class ArrayTypeAdapter<E> extends w_2<Object> {
    /**
     * Accepts array classes and generic array types such as List<String>[]. Any other type returns
     * null so other factories get a turn.
     */
    public static final x_2 FACTORY = new x_2() {
        @Override
        public <T> w_2<T> a(h_2 gson, j7.a_2<T> typeToken) {
            Type type = typeToken.b;
            boolean shouldCheckForArray = type instanceof GenericArrayType;
            if (!shouldCheckForArray &&
                    !(type instanceof Class && ((Class<?>) type).isArray())) {
                return null;
            }

            Type componentType;
            if (shouldCheckForArray) {
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else {
                componentType = ((Class<?>) type).getComponentType();
            }

            w_2<?> componentTypeAdapter = gson.c(new j7.a_2<>(componentType));
            // The raw component class is required by Array.newInstance when reading.
            return new ArrayTypeAdapter(gson, componentTypeAdapter, f7.a_2.e(componentType));
        }
    };

    public final Class<E> componentType;
    public final w_2<E> elementTypeAdapter;

    public ArrayTypeAdapter(h_2 context,
                            w_2<E> componentTypeAdapter, Class<E> componentType) {
        this.elementTypeAdapter =
                new n_2<>(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object a(k7.a_2 in) throws IOException {
        // A JSON null is consumed and read as a Java null array.
        if (in.v() == k7.b_2.NULL) {
            in.r();
            return null;
        }

        // Elements are buffered in a list because the count is only known at the end of the array.
        // Example: [1,2,3] with component int becomes an int[3], and Array.set unboxes each value.
        List<E> list = new ArrayList<>();
        in.a();
        while (in.i()) {
            E instance = elementTypeAdapter.a(in);
            list.add(instance);
        }
        in.e();

        int size = list.size();
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void b(k7.c_2 out, Object array) throws IOException {
        // A null array is written as JSON null, not as [].
        if (array == null) {
            out.i();
            return;
        }

        out.b();
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            E element = (E) Array.get(array, i);
            elementTypeAdapter.b(out, element);
        }
        out.e();
    }
}
