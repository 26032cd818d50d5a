package vast;

/**
 * VAST error codes, sent to the Error trackers as [ERRORCODE].
 */
public enum VastErrorCode {
    GENERAL_WRAPPER_ERROR(300);

    public final int code;

    VastErrorCode(int code) {
        this.code = code;
    }
}
