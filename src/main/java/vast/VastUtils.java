/*
 * Helpers for reading parsed VAST XML: telling a wrapper ad from an inline one, collecting
 * trackers from element text and from TrackingEvents, checking that an ad's companion has a
 * resource, and reporting a failed load. Trackers go into a Set the caller owns, so VastTracker's
 * equality on event and address drops a repeated pair. reportFailure walks every ad node the
 * context has gathered and requests each non-empty Error address.
 */
package vast;

import com.applovin.impl.sdk.network.a_2;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import java.util.List;
import java.util.Set;

import app.ads2.AppContext;
import xml.XmlNode;

public final class VastUtils {
    private VastUtils() {
    }

    public static boolean isWrapper(XmlNode adNode) {
        // findChild searches all descendants depth first, so a Wrapper anywhere below the ad node
        // counts, not only a direct child.
        return adNode.findChild("Wrapper") != null;
    }

    /**
     * One tracker, named after its element, per node with an address.
     */
    public static void addTrackers(List<XmlNode> nodes, Set<VastTracker> trackers, VastContext context, AppContext sdk) {
        for (XmlNode node : nodes) {
            // Nodes with empty text are skipped; the event is the element's own name, so a node
            // named Impression gives the event Impression.
            if (StringUtils.isValidString(node.text)) trackers.add(new VastTracker(node.name, node.text));
        }
    }

    /**
     * The TrackingEvents/Tracking children, named after their event attribute.
     */
    public static void addEventTrackers(XmlNode node, Set<VastTracker> trackers, VastContext context, AppContext sdk) {
        // Only a direct TrackingEvents child is read; a node without one adds nothing.
        XmlNode events = node.getChild("TrackingEvents");
        if (events == null) return;
        for (XmlNode tracking : events.getChildren("Tracking")) {
            String event = tracking.attributes.get("event");
            // Both the event attribute and the address must be non-empty, so a Tracking without an
            // event is dropped.
            if (StringUtils.isValidString(event) && StringUtils.isValidString(tracking.text)) {
                trackers.add(new VastTracker(event, tracking.text));
            }
        }
    }

    public static boolean hasCompanionAd(VastAd ad) {
        // An ad with no companion, or whose companion has no resource, counts as having none.
        return ad.companionAd != null && ad.companionAd.resource != null;
    }

    /**
     * Tells the listener loadErrorCode, then calls every Error address of the chain with the VAST
     * code in place of [ERRORCODE].
     */
    public static void reportFailure(VastContext context, AppLovinAdLoadListener listener, VastErrorCode errorCode, int loadErrorCode, AppContext sdk) {
        // The listener hears first, before any Error address is requested; a null listener only
        // skips this step.
        if (listener != null) listener.failedToReceiveAd(loadErrorCode);
        // Responses are ignored: both methods of this callback have empty bodies.
        a_2.c_2<String> ignore = new a_2.c_2<String>() {
            public void b(String response, int statusCode) {
            }

            public void c(int statusCode, String message, String response) {
            }
        };
        for (XmlNode adNode : context.adNodes) {
            // A wrapper reads its Error children from Wrapper, any other ad from InLine; a node
            // with neither is skipped.
            XmlNode body = adNode.findChild(isWrapper(adNode) ? "Wrapper" : "InLine");
            if (body == null) continue;
            for (XmlNode error : body.getChildren("Error")) {
                if (!StringUtils.isValidString(error.text)) continue;
                // String.replace swaps every occurrence, so with code 303 a text ending in
                // ?c=[ERRORCODE] ends in ?c=303.
                String url = error.text.replace("[ERRORCODE]", String.valueOf(errorCode.code));
                sdk.connectionManager.e(new b_2<>(url, "GET", null, "", 10000, 0), new a_2.a_3(), ignore);
            }
        }
    }
}
