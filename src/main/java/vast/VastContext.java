package vast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import xml.XmlNode;

/**
 * One VAST response chain: the Ad elements from the first Wrapper to the InLine, and the ad
 * object and full response they came with.
 */
public class VastContext {
    public final List<XmlNode> adNodes = new ArrayList<>();
    public final JSONObject adObject;
    public final JSONObject fullResponse;
    public final String adSource;
    public final String adZone;

    public VastContext(JSONObject adObject, JSONObject fullResponse, String adSource, String adZone) {
        this.adObject = adObject;
        this.fullResponse = fullResponse;
        this.adSource = adSource;
        this.adZone = adZone;
    }
}
