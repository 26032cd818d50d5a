package ads;

/**
 * Something that happened to an ad, told to the display listeners.
 */
public class AdEvent {
}
