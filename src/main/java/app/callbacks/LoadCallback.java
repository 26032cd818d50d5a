package app.callbacks;

/**
 * Told about a custom event ad load; AdViewWrapper only holds it.
 */
public interface LoadCallback {
}
