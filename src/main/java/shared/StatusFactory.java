package shared;

import app.ads.core.StatusMessage;

public final class StatusFactory {

    private StatusFactory() {
    }

    /**
     * A status with the code and, where given, its message and the status that caused it.
     */
    public static StatusMessage create(int code, String message, StatusMessage cause) {
        return new StatusMessage(code, message, cause);
    }
}
