package app.ads.core;

/**
 * The key a ResultHolder is filed under; DEFAULT is the only one the providers use.
 */
public enum ConfigKey {
    DEFAULT
}
