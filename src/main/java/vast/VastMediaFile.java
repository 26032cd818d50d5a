package vast;

import android.net.Uri;

/**
 * A MediaFile of a Linear creative; cachedUri is set once it has been downloaded.
 */
public class VastMediaFile {
    public final Uri uri;
    public volatile Uri cachedUri;

    public VastMediaFile(Uri uri) {
        this.uri = uri;
    }
}
