package app.image;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A cache key: what makes it unique goes into a digest, strings as CHARSET bytes.
 */
public interface CacheKey extends com.bumptech.glide.load.c_2 {
    Charset CHARSET = StandardCharsets.UTF_8;
}
