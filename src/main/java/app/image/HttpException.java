/*
 * Checked I/O exception for failed HTTP requests, built from a status code, a message, or both.
 */
package app.image;

import java.io.IOException;

public final class HttpException
        extends IOException {

    /**
     * The code is folded into the message, so 404 gives "Http request failed with status code:
     * 404".
     */
    public HttpException(int responseCode) {
        super("Http request failed with status code: " + responseCode, null);
    }

    public HttpException(String message) {
        super(message, null);
    }

    public HttpException(String message, int responseCode) {
        super(message, null);
    }
}
