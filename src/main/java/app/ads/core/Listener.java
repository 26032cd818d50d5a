package app.ads.core;

/**
 * Told of one event with no data; ListenerBroadcaster passes it to every listener of its set.
 */
public interface Listener {

    void onEvent();
}
