package g7;

import d7.h_2;
import d7.u_2;
import d7.w_2;
import d7.x_2;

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
public final class DateTypeAdapter extends w_2<Date> {
    public static final x_2 FACTORY = new x_2() {
        @Override public <T> w_2<T> a(h_2 gson, j7.a_2<T> typeToken) {
            return typeToken.a == Date.class ? (w_2<T>) new DateTypeAdapter() : null;
        }
    };

    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        // The US format comes first and is the only one used for writing, so output does not
        // depend on the device locale.
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // The default-locale format is added only when it differs, so the same format is not tried
        // twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (l7.a_2.a >= 9) {
            formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
        }
    }

    @Override
    public Date a(k7.a_2 in) throws IOException {
        if (in.v() == k7.b_2.NULL) {
            in.r();
            return null;
        }
        return parseDate(in.t());
    }

    @Override
    public synchronized void b(k7.c_2 out, Date value) throws IOException {
        if (value == null) {
            out.i();
            return;
        }
        String dateFormatAsString = formats.get(0).format(value);
        out.q(dateFormatAsString);
    }

    /**
     * Formats are tried in list order and the first that parses wins. Then h7.a_2.b is tried from
     * position 0. If that fails too, u_2 is thrown carrying the text.
     */
    private synchronized Date parseDate(String value) {
        for (DateFormat dateFormat : formats) {
            try {
                return dateFormat.parse(value);
            } catch (ParseException ignored) {
            }
        }
        try {
            return h7.a_2.b(value, new ParsePosition(0));
        } catch (ParseException e) {
            throw new u_2(value, e);
        }
    }
}
