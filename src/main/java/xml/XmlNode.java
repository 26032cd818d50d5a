package xml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
}
