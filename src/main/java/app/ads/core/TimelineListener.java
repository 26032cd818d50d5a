package app.ads.core;

/**
 * Hands each new timeline to its consumer; the manifest is not passed on.
 */
public final class TimelineListener {

    private final Consumer<DurationTimeline> consumer;

    public TimelineListener(Consumer<DurationTimeline> consumer) {
        this.consumer = consumer;
    }

    public void onTimelineChanged(DurationTimeline timeline, Object manifest) {
        consumer.accept(timeline);
    }
}
