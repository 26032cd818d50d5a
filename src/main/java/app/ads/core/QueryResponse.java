package app.ads.core;

/**
 * The response a ResultCallback is built for.
 */
public final class QueryResponse {
}
