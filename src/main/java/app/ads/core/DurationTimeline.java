package app.ads.core;

/**
 * A timeline of one period whose length is durationUs.
 */
public final class DurationTimeline {

    public final long durationUs;

    public DurationTimeline(long durationUs) {
        this.durationUs = durationUs;
    }
}
