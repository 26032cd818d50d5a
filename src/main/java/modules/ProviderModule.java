package modules;

/**
 * The module whose values ValueProvider supplies.
 */
public final class ProviderModule {
}
