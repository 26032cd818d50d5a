package xml;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * An XML element: its name, attributes, trimmed text and child elements.
 */
public class XmlNode {
    public final String name;
    public final Map<String, String> attributes;
    public final List<XmlNode> children = new ArrayList<>();
    public String text = "";

    public XmlNode(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    /**
     * The first direct child of that name.
     */
    public XmlNode getChild(String childName) {
        for (XmlNode child : children) {
            if (child.name.equals(childName)) return child;
        }
        return null;
    }

    public List<XmlNode> getChildren(String childName) {
        List<XmlNode> found = new ArrayList<>();
        for (XmlNode child : children) {
            if (child.name.equals(childName)) found.add(child);
        }
        return found;
    }

    /**
     * The first element of that name below this one, searched depth first.
     */
    public XmlNode findChild(String childName) {
        for (XmlNode child : children) {
            XmlNode found = child.name.equals(childName) ? child : child.findChild(childName);
            if (found != null) return found;
        }
        return null;
    }

    public static XmlNode parse(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        List<XmlNode> open = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        XmlNode root = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                Map<String, String> attributes = new HashMap<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                XmlNode node = new XmlNode(parser.getName(), attributes);
                if (open.isEmpty()) {
                    root = node;
                } else {
                    open.get(open.size() - 1).children.add(node);
                }
                open.add(node);
                text.setLength(0);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                XmlNode node = open.remove(open.size() - 1);
                if (node.children.isEmpty()) node.text = text.toString().trim();
                text.setLength(0);
            }
        }
        return root;
    }

    @Override
    public String toString() {
        return "XmlNode{name=" + name + ", attributes=" + attributes + ", text=" + text + "}";
    }
}
