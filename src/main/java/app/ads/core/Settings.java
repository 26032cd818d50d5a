package app.ads.core;

/**
 * Player parameters handed to PlayerControl.setParameters.
 */
public final class Settings {
}
