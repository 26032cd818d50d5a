/*
 * Stub whose methods all throw NullPointerException, since throw null throws that exception; no
 * value is ever returned.
 */
package app.ads.core;

public final class NullStubResult implements Stub {
    @Override
    public boolean isSet() {
        throw null;
    }

    @Override
    public StateHolder getState() {
        throw null;
    }

    @Override
    public int getCode() {
        throw null;
    }
}
