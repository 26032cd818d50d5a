package app.ads.core;

/**
 * The format groups of all tracks of a source, one per track.
 */
public final class FormatGroupArray {

    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup[] groups) {
        this.groups = groups;
    }
}
