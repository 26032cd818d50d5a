package app.ads.core;

/**
 * The result a ResultCallback accepts.
 */
public final class QueryResult {
}
