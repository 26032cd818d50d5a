package app.ads.core;

/**
 * The player state PlayerControl.getSnapshot returns.
 */
public final class PlayerSnapshot {
}
