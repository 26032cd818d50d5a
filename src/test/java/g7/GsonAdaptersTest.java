/*
 * Drives the package's Gson type adapters directly through the read and write helpers, which wrap
 * a JSON string or a StringWriter. The array and collection adapters round-trip JSON arrays. The
 * date adapter parses and writes ISO-8601 text and rejects other text. The JsonAdapter-annotation
 * factory routes a class to its named serializer and deserializer. Each adapter comes from its
 * factory's create method.
 */
package g7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class GsonAdaptersTest {
    private final Gson gson = new Gson();
    /**
     * Builds collection and codec instances with no instance creators, unsafe allocation allowed
     * and no reflection access filters.
     */
    private final ConstructorConstructor constructors =
            new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    private static <T> T read(TypeAdapter<T> adapter, String json) throws IOException {
        return adapter.read(new JsonReader(new StringReader(json)));
    }

    private static <T> String write(TypeAdapter<T> adapter, T value) throws IOException {
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), value);
        return out.toString();
    }

    @Test
    public void arrayReadsAndWritesIntArray() throws IOException {
        TypeAdapter<int[]> adapter = ArrayTypeAdapter.FACTORY.create(gson, TypeToken.get(int[].class));
        assertArrayEquals(new int[] {1, 2, 3}, read(adapter, "[1,2,3]"));
        assertEquals("[4,5]", write(adapter, new int[] {4, 5}));
        assertNull(read(adapter, "null"));
        // The factory returns null for a type that is not an array, which is how a Gson factory
        // declines a type.
        assertNull(ArrayTypeAdapter.FACTORY.create(gson, TypeToken.get(String.class)));
    }

    @Test
    public void collectionReadsElementsOfTheDeclaredType() throws IOException {
        TypeToken<List<Integer>> type = new TypeToken<List<Integer>>() {};
        // The element adapter follows the declared Integer argument, so 1 and 2 read as Integers
        // and equal Arrays.asList(1, 2).
        TypeAdapter<List<Integer>> adapter = new CollectionTypeAdapterFactory(constructors).create(gson, type);
        List<Integer> list = read(adapter, "[1,2]");
        assertEquals(Arrays.asList(1, 2), list);
        assertEquals("[3]", write(adapter, Arrays.asList(3)));
    }

    @Test
    public void dateParsesWritesAndRejects() throws IOException {
        TypeAdapter<Date> adapter = DateTypeAdapter.FACTORY.create(gson, TypeToken.get(Date.class));
        // 1577934245000 ms is 2020-01-02T03:04:05Z, so the Z suffix is read as UTC.
        assertEquals(new Date(1577934245000L), read(adapter, "\"2020-01-02T03:04:05Z\""));
        Date date = new Date(1577934245000L);
        assertEquals(date, read(adapter, write(adapter, date)));
        try {
            read(adapter, "\"not a date\"");
            fail();
        } catch (JsonParseException e) {
            // The failure must be a JsonSyntaxException, the subclass of the JsonParseException
            // caught here.
            assertTrue(e instanceof JsonSyntaxException);
        }
    }

    @Test
    public void jsonAdapterAnnotationBindsTheNamedCodec() throws IOException {
        JsonAdapterAnnotationTypeAdapterFactory factory = new JsonAdapterAnnotationTypeAdapterFactory(constructors);
        TypeAdapter<Point> adapter = factory.create(gson, TypeToken.get(Point.class));
        Point point = read(adapter, "\"7,8\"");
        assertEquals(7, point.x);
        assertEquals(8, point.y);
        assertEquals("\"1,2\"", write(adapter, new Point(1, 2)));
        // A JSON null reads as null, even though PointCodec itself has no null handling.
        assertNull(read(adapter, "null"));
        // String carries no JsonAdapter annotation, so the factory declines it with null.
        assertNull(factory.create(gson, TypeToken.get(String.class)));
    }

    /**
     * The annotation names the codec class that the factory instantiates for Point.
     */
    @JsonAdapter(PointCodec.class)
    public static final class Point {
        final int x;
        final int y;

        Point(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class PointCodec implements JsonSerializer<Point>, JsonDeserializer<Point> {
        @Override
        public JsonElement serialize(Point src, Type type, JsonSerializationContext context) {
            return new JsonPrimitive(src.x + "," + src.y);
        }

        @Override
        public Point deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // Expects text of the form "x,y", so "7,8" gives Point(7, 8). Text without a comma
            // throws, and so does text with parts that are not numbers.
            String[] parts = json.getAsString().split(",");
            return new Point(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        }
    }
}
