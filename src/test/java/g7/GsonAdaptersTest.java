package g7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import d7.h_2;
import d7.w_2;

public class GsonAdaptersTest {
    private final h_2 gson = new h_2();

    private static <T> T read(w_2<T> adapter, String json) throws IOException {
        return adapter.a(new k7.a_2(new StringReader(json)));
    }

    private static <T> String write(w_2<T> adapter, T value) throws IOException {
        StringWriter out = new StringWriter();
        adapter.b(new k7.c_2(out), value);
        return out.toString();
    }

    @Test
    public void arrayReadsAndWritesIntArray() throws IOException {
        w_2<int[]> adapter = ArrayTypeAdapter.FACTORY.a(gson, new j7.a_2<>(int[].class));
        assertArrayEquals(new int[] {1, 2, 3}, read(adapter, "[1,2,3]"));
        assertEquals("[4,5]", write(adapter, new int[] {4, 5}));
        assertNull(read(adapter, "null"));
        assertNull(ArrayTypeAdapter.FACTORY.a(gson, new j7.a_2<>(String.class)));
    }

    @Test
    public void collectionReadsElementsOfTheDeclaredType() throws IOException {
        Type type = new TypeToken<List<Integer>>() {}.getType();
        w_2<List<Integer>> adapter = new CollectionTypeAdapterFactory(new f7.g_2()).a(gson, new j7.a_2<>(type));
        List<Integer> list = read(adapter, "[1,2]");
        assertEquals(Arrays.asList(1, 2), list);
        assertEquals("[3]", write(adapter, Arrays.asList(3)));
    }

    @Test
    public void dateParsesWritesAndRejects() throws IOException {
        w_2<Date> adapter = DateTypeAdapter.FACTORY.a(gson, new j7.a_2<>(Date.class));
        assertEquals(new Date(1577934245000L), read(adapter, "\"2020-01-02T03:04:05Z\""));
        Date date = new Date(1577934245000L);
        assertEquals(date, read(adapter, write(adapter, date)));
        try {
            read(adapter, "\"not a date\"");
            fail();
        } catch (JsonParseException e) {
            assertTrue(e instanceof d7.u_2);
        }
    }

    @Test
    public void jsonAdapterAnnotationBindsTheNamedCodec() throws IOException {
        JsonAdapterAnnotationTypeAdapterFactory factory = new JsonAdapterAnnotationTypeAdapterFactory(new f7.g_2());
        w_2<Point> adapter = factory.a(gson, new j7.a_2<>(Point.class));
        Point point = read(adapter, "\"7,8\"");
        assertEquals(7, point.x);
        assertEquals(8, point.y);
        assertEquals("\"1,2\"", write(adapter, new Point(1, 2)));
        assertNull(read(adapter, "null"));
        assertNull(factory.a(gson, new j7.a_2<>(String.class)));
    }

    @e7.a_2(PointCodec.class)
    public static final class Point {
        final int x;
        final int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class PointCodec implements d7.t_2<Point>, d7.l_2<Point> {
        @Override
        public JsonElement serialize(Point src, Type type, JsonSerializationContext context) {
            return new JsonPrimitive(src.x + "," + src.y);
        }

        @Override
        public Point deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            String[] parts = json.getAsString().split(",");
            return new Point(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        }
    }
}
