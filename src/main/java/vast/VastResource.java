package vast;

import com.applovin.impl.sdk.utils.StringUtils;

import app.ads2.AppContext;
import xml.XmlNode;

/**
 * What a companion shows: an image address, an iframe address or HTML.
 */
public class VastResource {
    public enum Type {
        STATIC, IFRAME, HTML
    }

    public final Type type;
    public final String content;

    public VastResource(Type type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * The resource found first is kept: a companion that already has one keeps it, otherwise the
     * node's StaticResource, IFrameResource or HTMLResource is taken, in that order.
     */
    public static VastResource parse(XmlNode companion, VastResource previous, AppContext sdk) {
        if (previous != null) return previous;
        String[] names = {"StaticResource", "IFrameResource", "HTMLResource"};
        for (int i = 0; i < names.length; i++) {
            XmlNode node = companion.getChild(names[i]);
            if (node != null && StringUtils.isValidString(node.text)) {
                return new VastResource(Type.values()[i], node.text);
            }
        }
        return null;
    }
}
