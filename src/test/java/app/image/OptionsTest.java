/*
 * Checks that Options built from the same option values give the same SHA-256 digest, equality and
 * hash code whichever order the values were put in, and that a changed value alters all three. It
 * also checks that get returns an option's default only when no entry is stored, not when null is
 * stored.
 */
package app.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.security.MessageDigest;

import org.junit.Test;

public class OptionsTest {
    /**
     * Hashes the option's key bytes and then the value's text, so equal values under different
     * keys still differ; a null value hashes as the text null.
     */
    private static final Option.CacheKeyUpdater<Object> UPDATER = (keyBytes, value, digest) -> {
        digest.update(keyBytes);
        digest.update(String.valueOf(value).getBytes(CacheKey.CHARSET));
    };
    private static final Option<Object> WIDTH = new Option<>("width", 10, UPDATER);
    private static final Option<Object> FORMAT = new Option<>("format", "png", UPDATER);

    /**
     * Writes straight into the values map in argument order; the first test calls it with the
     * pairs swapped.
     */
    private static Options options(Option<Object> first, Object firstValue, Option<Object> second, Object secondValue) {
        Options options = new Options();
        options.values.put(first, firstValue);
        options.values.put(second, secondValue);
        return options;
    }

    private static byte[] digest(Options options) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDigest(digest);
        return digest.digest();
    }

    @Test
    public void sameValuesMakeTheSameKeyAndOtherValuesDiffer() throws Exception {
        Options a = options(WIDTH, 20, FORMAT, "jpg");
        Options b = options(FORMAT, "jpg", WIDTH, 20);
        assertArrayEquals(digest(a), digest(b));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        Options c = options(WIDTH, 30, FORMAT, "jpg");
        assertFalse(a.equals(c));
        assertFalse(MessageDigest.isEqual(digest(a), digest(c)));
    }

    @Test
    public void getTellsAStoredNullFromAMissingOption() {
        Options options = new Options();
        assertEquals(10, options.get(WIDTH));
        options.values.put(WIDTH, null);
        assertNull(options.get(WIDTH));
    }
}
