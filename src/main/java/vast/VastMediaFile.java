package vast;

import android.net.Uri;

/**
 * A MediaFile of a Linear creative; cachedUri is set once it has been downloaded.
 */
public class VastMediaFile {
    public final Uri uri;
    public final String type;
    public final int width;
    public final int height;
    public volatile Uri cachedUri;

    public VastMediaFile(Uri uri, String type, int width, int height) {
        this.uri = uri;
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
