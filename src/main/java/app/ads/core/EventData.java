package app.ads.core;

/**
 * The data an EventListener result carries.
 */
public final class EventData {
}
