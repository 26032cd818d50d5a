package app.ads.core;

/**
 * A result that tells whether it is set, its state and its code.
 */
public interface Stub {

    boolean isSet();

    StateHolder getState();

    int getCode();
}
