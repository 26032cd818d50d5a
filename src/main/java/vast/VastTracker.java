package vast;

/**
 * An address to call on an event; equal event and address make an equal tracker.
 */
public class VastTracker {
    public final String event;
    public final String url;

    public VastTracker(String event, String url) {
        this.event = event;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VastTracker)) return false;
        VastTracker other = (VastTracker) o;
        return event.equals(other.event) && url.equals(other.url);
    }

    @Override
    public int hashCode() {
        return 31 * event.hashCode() + url.hashCode();
    }
}
