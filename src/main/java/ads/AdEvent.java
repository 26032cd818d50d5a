package ads;

/**
 * Something that happened to an ad, told to the display listeners.
 */
public class AdEvent {
    public final String type;
    public final Ad2 ad;

    public AdEvent(String type, Ad2 ad) {
        this.type = type;
        this.ad = ad;
    }
}
