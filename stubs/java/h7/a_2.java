// Stand-in for gson's ISO8601Utils (obfuscated h7.a_2): hands on to
// com.google.gson.internal.bind.util.ISO8601Utils.
package h7;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class a_2 {
    private a_2() {
    }

    /** Parses an ISO 8601 date from pos on. */
    public static Date b(String date, ParsePosition pos) throws ParseException {
        return ISO8601Utils.parse(date, pos);
    }
}
