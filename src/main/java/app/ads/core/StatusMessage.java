package app.ads.core;

/**
 * A status with its code, message and, where there was one, the status that caused it.
 */
public final class StatusMessage {

    public final int code;
    public final String message;
    public final StatusMessage cause;

    public StatusMessage(String message) {
        this(0, message, null);
    }

    public StatusMessage(int code, String message, StatusMessage cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
