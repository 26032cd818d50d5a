package results;

import java.util.Map;

/**
 * A result waiting to be posted back, with its optional parameters.
 */
public class PendingResult {
    public final String result;
    public final Map<String, String> params;

    public PendingResult(String result, Map<String, String> params) {
        this.result = result;
        this.params = params;
    }

    @Override
    public String toString() {
        return "PendingResult{result=" + result + ", params=" + params + "}";
    }
}
