/*
 * Wraps one context as a Provider, so create and get return that same instance on every call
 * instead of building a new one.
 */
package app.ads.core;

import android.content.Context;

/**
 * Supplies the context it was given.
 */
public final class ContextFactory implements Provider<Context> {

    private final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    public Context create() {
        return context;
    }

    @Override
    public Context get() {
        return create();
    }
}
