package vast;

import android.net.Uri;

import com.applovin.impl.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads2.AppContext;
import xml.XmlNode;

/**
 * A Linear creative merged over the response chain; duration is in seconds, 0 while unknown.
 */
public class VastVideoCreative {
    public int duration;
    public List<VastMediaFile> mediaFiles;
    public Uri clickThroughUri;
    public final Set<VastTracker> clickTrackers = new HashSet<>();
    public final Set<VastTracker> eventTrackers = new HashSet<>();

    public VastVideoCreative(VastContext context) {
    }

    /**
     * "HH:MM:SS" or "HH:MM:SS.mmm" to whole seconds; anything else gives -1.
     */
    public static int parseDuration(String text, AppContext sdk) {
        if (!StringUtils.isValidString(text)) return -1;
        String[] parts = text.trim().split(":");
        if (parts.length != 3) return -1;
        try {
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + (int) Double.parseDouble(parts[2]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The MediaFile children that have an address, in document order, in a list the caller may
     * change.
     */
    public static List<VastMediaFile> parseMediaFiles(XmlNode mediaFilesNode, AppContext sdk) {
        List<VastMediaFile> files = new ArrayList<>();
        for (XmlNode node : mediaFilesNode.getChildren("MediaFile")) {
            if (StringUtils.isValidString(node.text)) {
                files.add(new VastMediaFile(Uri.parse(node.text)));
            }
        }
        return files;
    }
}
