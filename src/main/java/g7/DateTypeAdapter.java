/*
 * Gson adapter for java.util.Date. It writes dates as text using the first of its formats, the
 * US-locale default date-time style, and reads text by trying several formats in turn before
 * falling back to ISO 8601. The factory answers only for exactly Date, not for its subclasses.
 * DateFormat instances keep mutable state, so write and parsing are synchronized on the adapter,
 * which owns its format list.
 */
package g7;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Adapt a Java util date  */
public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Because this uses equality rather than isAssignableFrom, a subclass such as
            // java.sql.Date gets null here and is left to other factories.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * Filled once in the constructor and read in order: US style first, then the device locale
     * when it differs, then a fixed US pattern.
     */
    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // The device-locale format is added only when the locale is not US, which avoids trying
        // the same format twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        // A fixed US pattern is added as a further parse fallback when the runtime reports major
        // version 9 or higher.
        if (JavaVersion.getMajorJavaVersion() >= 9) {
            formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A JSON null becomes a null Date; any other token is read as a string and parsed.
        return parseDate(in.nextString());
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Writing always uses index 0, the US-locale format, so output does not depend on the
        // device locale.
        String dateFormatAsString = formats.get(0).format(value);
        out.value(dateFormatAsString);
    }

    /**
     * Formats are tried in list order and the first that parses wins. Then ISO8601Utils.parse is tried from
     * position 0. If that fails too, JsonSyntaxException is thrown carrying the text.
     */
    private synchronized Date parseDate(String value) {
        for (DateFormat dateFormat : formats) {
            try {
                return dateFormat.parse(value);
            } catch (ParseException ignored) {
            }
        }
        try {
            return ISO8601Utils.parse(value, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(value, e);
        }
    }
}
