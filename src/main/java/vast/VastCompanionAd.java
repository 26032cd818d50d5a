/*
 * Holds a companion's size, resource, click-through URI and trackers. The two tracker sets are
 * final and start empty, so they are filled by adding to them, and a HashSet keeps one of any
 * trackers that VastTracker's equals finds equal.
 */
package vast;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * A Companion merged over the response chain.
 */
public class VastCompanionAd {
    public int width;
    public int height;
    public VastResource resource;
    public Uri clickThroughUri;
    public final Set<VastTracker> clickTrackers = new HashSet<>();
    public final Set<VastTracker> eventTrackers = new HashSet<>();
}
